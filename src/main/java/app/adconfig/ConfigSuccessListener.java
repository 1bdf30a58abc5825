/*
 * Handles a successful config reply. It parses the JSON body and copies the fields of each element
 * of its "message" array into the static AdConfig fields. It also stores the same values as a row
 * in the adview table. The old rows are deleted and the new ones inserted inside one database
 * transaction, committed only when the whole array parses. On a JSONException the transaction ends
 * without a commit, AdConfig is read back from the kept rows through loadCachedAds, and a new
 * fetch is started.
 */
package app.adconfig;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfig;

public class ConfigSuccessListener implements Response.Listener<String> {
    public final AdConfigManager configManager;

    public ConfigSuccessListener(AdConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Only a JSONException is caught here. Delete and inserts form one transaction, ended
            // after the loop or in the catch.
            configManager.dbHelper.getWritableDatabase().beginTransaction();
            String responseString = (String) response;
            // Parsing comes after beginTransaction, so a reply that is not JSON also reaches the
            // catch with the transaction open.
            JSONObject responseJson = new JSONObject(responseString);
            // getJSONArray throws JSONException when "message" is missing or is not an array,
            // before the delete below runs.
            JSONArray messageArray = responseJson.getJSONArray("message");
            try {
                // This delete runs inside the transaction, so when the catch ends it without a
                // commit the deleted rows come back. With an empty "message" array the loop does
                // nothing, the commit leaves the table empty, and AdConfig keeps its old values.
                configManager.dbHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception ignored) {
                // Clearing the stored rows is best effort
            }

            // Each element overwrites the same AdConfig fields. With two elements, AdConfig ends
            // with the second one's values while the table gets two rows.
            for (int i = 0; i < messageArray.length(); i++) {
                JSONObject adObj = messageArray.getJSONObject(i);

                // getString throws JSONException on a missing key, which ends the loop. The rows
                // of this reply are rolled back and the catch reads the earlier ones again.
                AdConfig.ad_banner = adObj.getString("admob_banner");
                // Fields are set as each key is read, so when a later key is missing the earlier
                // fields already hold new values until the catch reads the stored rows.
                AdConfig.ad_inter = adObj.getString("admob_inter");
                AdConfig.ad_banner1 = adObj.getString("admob_banner1");
                AdConfig.ad_inter1 = adObj.getString("admob_inter1");
                AdConfig.ad_inter_vid = adObj.getString("admob_intervid");
                AdConfig.ad_native = adObj.getString("admob_native");
                AdConfig.ad_reward = adObj.getString("admob_reward");

                AdConfig.fb_banner = adObj.getString("fb_banner");
                AdConfig.fb_inter = adObj.getString("fb_inter");
                AdConfig.fb_banner1 = adObj.getString("fb_banner1");
                AdConfig.fb_inter1 = adObj.getString("fb_inter1");
                AdConfig.fb_reward = adObj.getString("fb_reward");

                AdConfig.fb_native = adObj.getString("fb_native");
                AdConfig.fb_native_banner = adObj.getString("fb_nativebanner");

                AdConfig.web_link = adObj.getString("web_link");
                // JSON keys do not always match field names, as with "startapp" for appMode or
                // "admob_intervid" for ad_inter_vid, so a renamed key must be changed here as
                // well.
                AdConfig.appMode = adObj.getString("startapp");

                AdConfig.isupdate = adObj.getString("isupdate");
                // console comes from the reply here; both error paths set it to "2" instead.
                AdConfig.console = adObj.getString("console");
                AdConfig.loaderSec = adObj.getString("loadersec");

                AdConfig.ad_inter2 = adObj.getString("admob_inter2");
                AdConfig.ad_inter3 = adObj.getString("admob_inter3");
                AdConfig.ad_inter4 = adObj.getString("admob_inter4");

                AdConfig.ad_banner2 = adObj.getString("admob_banner2");
                AdConfig.ad_banner3 = adObj.getString("admob_banner3");
                AdConfig.ad_banner4 = adObj.getString("admob_banner4");

                AdConfig.ad_native1 = adObj.getString("admob_native1");
                AdConfig.ad_native2 = adObj.getString("admob_native2");
                AdConfig.ad_native3 = adObj.getString("admob_native3");
                AdConfig.ad_native4 = adObj.getString("admob_native4");

                AdConfig.fb_inter2 = adObj.getString("fb_inter2");
                AdConfig.fb_inter3 = adObj.getString("fb_inter3");
                AdConfig.fb_inter4 = adObj.getString("fb_inter4");

                AdConfig.fb_banner2 = adObj.getString("fb_banner2");
                AdConfig.fb_banner3 = adObj.getString("fb_banner3");
                AdConfig.fb_banner4 = adObj.getString("fb_banner4");

                AdConfig.fb_native1 = adObj.getString("fb_native1");
                AdConfig.fb_native2 = adObj.getString("fb_native2");
                AdConfig.fb_native3 = adObj.getString("fb_native3");
                AdConfig.fb_native4 = adObj.getString("fb_native4");

                // These are kept as strings; Android's getString turns a JSON number into its text
                // form.
                AdConfig.admob_count = adObj.getString("admob_count");
                AdConfig.fb_count = adObj.getString("fb_count");
                AdConfig.show_ads = adObj.getString("show_ads");

                AdConfig.admob_open = adObj.getString("admob_open");
                AdConfig.ad_inter_vid1 = adObj.getString("admob_intervid1");
                AdConfig.ad_reward1 = adObj.getString("admob_reward1");
                AdConfig.fb_inter_vid1 = adObj.getString("fb_intervid1");
                AdConfig.fb_native_banner1 = adObj.getString("fb_nativebanner1");
                AdConfig.fb_reward1 = adObj.getString("fb_reward1");

                AdConfig.link = adObj.getString("link");
                // link1 is stored only in the table, never in AdConfig.
                String link1 = adObj.getString("link1");

                // The 50 values are passed by position, so their order must match the parameters
                // of insertAds.
                configManager.dbHelper.insertAds(
                        AdConfig.ad_banner,
                        AdConfig.ad_inter,
                        AdConfig.ad_banner1,
                        AdConfig.ad_inter1,
                        AdConfig.ad_inter_vid,
                        AdConfig.ad_native,
                        AdConfig.ad_reward,
                        AdConfig.fb_banner,
                        AdConfig.fb_inter,
                        AdConfig.fb_banner1,
                        AdConfig.fb_inter1,
                        AdConfig.fb_reward,
                        AdConfig.fb_native,
                        AdConfig.fb_native_banner,
                        AdConfig.web_link,
                        AdConfig.appMode,
                        AdConfig.isupdate,
                        AdConfig.console,
                        AdConfig.loaderSec,
                        AdConfig.ad_inter2,
                        AdConfig.ad_inter3,
                        AdConfig.ad_inter4,
                        AdConfig.ad_banner2,
                        AdConfig.ad_banner3,
                        AdConfig.ad_banner4,
                        AdConfig.ad_native1,
                        AdConfig.ad_native2,
                        AdConfig.ad_native3,
                        AdConfig.ad_native4,
                        AdConfig.fb_inter2,
                        AdConfig.fb_inter3,
                        AdConfig.fb_inter4,
                        AdConfig.fb_banner2,
                        AdConfig.fb_banner3,
                        AdConfig.fb_banner4,
                        AdConfig.fb_native1,
                        AdConfig.fb_native2,
                        AdConfig.fb_native3,
                        AdConfig.fb_native4,
                        AdConfig.admob_count,
                        AdConfig.fb_count,
                        AdConfig.show_ads,
                        AdConfig.admob_open,
                        AdConfig.ad_inter_vid1,
                        AdConfig.ad_reward1,
                        AdConfig.fb_inter_vid1,
                        AdConfig.fb_native_banner1,
                        AdConfig.fb_reward1,
                        AdConfig.link,
                        link1
                );

            }
            // setTransactionSuccessful must come before endTransaction; without it the delete and
            // the inserts would roll back.
            configManager.dbHelper.getWritableDatabase().setTransactionSuccessful();
            configManager.dbHelper.getWritableDatabase().endTransaction();

        } catch (JSONException e) {
            // Invalid JSON, a missing "message" array or a missing key all end up here.
            // The table keeps its earlier rows, which refill AdConfig, fetchRemoteAds is called
            // again and console is set to "2".
            configManager.dbHelper.getWritableDatabase().endTransaction();
            // This runs after endTransaction, so it reads the rows as they stood before this
            // reply.
            configManager.loadCachedAds();
            configManager.fetchRemoteAds();
            AdConfig.console = "2";
            e.printStackTrace();
        }
    }
}
