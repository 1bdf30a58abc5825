package app.adconfig;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfig;
import util.StringDecoder;

/**
 * Keeps the static AdConfig fields in step with the adview table and with a remote JSON config.
 * The table is the fallback whenever the network fetch fails or cannot be parsed.
 */
public class AdConfigManager {

    public final AdDatabaseHelper dbHelper;
    public Context context;

    /**
     * Construction fills AdConfig from the cache synchronously, then starts a network request
     * handled by the listener classes. AdConfig holds cached values until that response arrives.
     */
    public AdConfigManager(Context context) {
        this.context = context;
        dbHelper = new AdDatabaseHelper(context);
        loadCachedAds();
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        // The request target is the decoded base string with this app's package name appended, so
        // each app gets its own config.
        String videoaddurl = StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00c7\u00bf\u00cc\u00c1\u00bf\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")
                + context.getPackageName();
        // Method 1 is Volley's POST.
        StringRequest videoAddRequestObj = new StringRequest(1, videoaddurl
                , new ConfigResponseListener(this)
                , new ConfigErrorListener(this));
        requestQueue.add(videoAddRequestObj);
    }

    // Fetch remote ads and update local database and AdConfig
    public void fetchRemoteAds() {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // Same shape as the constructor's target: a decoded base string followed by the package
        // name.
        String videoaddurl = StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")
                + context.getPackageName();

        // Volley delivers both callbacks on the main thread, so AdConfig and the table are written
        // there.
        StringRequest videoAddRequestObj = new StringRequest(1, videoaddurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String videoadresponse = response;

                        try {
                            JSONObject videoadjsonObject = new JSONObject(videoadresponse);
                            // The reply must be an object holding a "message" array. Any other
                            // shape throws JSONException and falls through to the cache.
                            JSONArray jsonArray = videoadjsonObject.getJSONArray("message");

                            try {
                                // The table is emptied before the loop so it ends up holding
                                // exactly the rows of this reply. If a later getString throws,
                                // only the rows inserted before it remain for loadCachedAds to
                                // read.
                                dbHelper.getWritableDatabase().execSQL("delete from adview");
                            } catch (Exception ignored) {
                                // Clearing the old rows is best effort
                            }
                            // An empty array leaves the table empty and AdConfig unchanged. With
                            // several elements, every one is stored, and AdConfig keeps the values
                            // of the last one.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Every key below is read with getString, so one missing key
                                // aborts this element and all later ones.
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // Set AdConfig values
                                AdConfig.admobBanner = jsonObject.getString("admob_banner");
                                AdConfig.admobInter = jsonObject.getString("admob_inter");
                                AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
                                AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
                                AdConfig.admobIntervid = jsonObject.getString("admob_intervid");

                                AdConfig.admobNative = jsonObject.getString("admob_native");
                                AdConfig.admobReward = jsonObject.getString("admob_reward");

                                AdConfig.fbBanner = jsonObject.getString("fb_banner");

                                AdConfig.fbInter = jsonObject.getString("fb_inter");
                                AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");

                                AdConfig.fbInter1 = jsonObject.getString("fb_inter1");
                                AdConfig.fbReward = jsonObject.getString("fb_reward");
                                AdConfig.fbNative = jsonObject.getString("fb_native");
                                AdConfig.fbNativebanner = jsonObject.getString("fb_nativebanner");
                                AdConfig.webLink = jsonObject.getString("web_link");
                                AdConfig.startapp = jsonObject.getString("startapp");
                                AdConfig.isupdate = jsonObject.getString("isupdate");
                                AdConfig.console = jsonObject.getString("console");
                                AdConfig.loadersec = jsonObject.getString("loadersec");
                                AdConfig.admobInter2 = jsonObject.getString("admob_inter2");
                                AdConfig.admobInter3 = jsonObject.getString("admob_inter3");
                                AdConfig.admobInter4 = jsonObject.getString("admob_inter4");
                                AdConfig.admobBanner2 = jsonObject.getString("admob_banner2");
                                AdConfig.admobBanner3 = jsonObject.getString("admob_banner3");
                                AdConfig.admobBanner4 = jsonObject.getString("admob_banner4");
                                AdConfig.admobNative1 = jsonObject.getString("admob_native1");
                                AdConfig.admobNative2 = jsonObject.getString("admob_native2");
                                AdConfig.admobNative3 = jsonObject.getString("admob_native3");
                                AdConfig.admobNative4 = jsonObject.getString("admob_native4");
                                AdConfig.fbInter2 = jsonObject.getString("fb_inter2");
                                AdConfig.fbInter3 = jsonObject.getString("fb_inter3");
                                AdConfig.fbInter4 = jsonObject.getString("fb_inter4");
                                AdConfig.fbBanner2 = jsonObject.getString("fb_banner2");
                                AdConfig.fbBanner3 = jsonObject.getString("fb_banner3");
                                AdConfig.fbBanner4 = jsonObject.getString("fb_banner4");
                                AdConfig.fbNative1 = jsonObject.getString("fb_native1");
                                AdConfig.fbNative2 = jsonObject.getString("fb_native2");
                                AdConfig.fbNative3 = jsonObject.getString("fb_native3");
                                AdConfig.fbNative4 = jsonObject.getString("fb_native4");
                                AdConfig.admobCount = jsonObject.getString("admob_count");
                                AdConfig.fbCount = jsonObject.getString("fb_count");
                                AdConfig.showAds = jsonObject.getString("show_ads");
                                AdConfig.admobOpen = jsonObject.getString("admob_open");
                                AdConfig.admobIntervid1 = jsonObject.getString("admob_intervid1");
                                AdConfig.admobReward1 = jsonObject.getString("admob_reward1");
                                AdConfig.fbIntervid1 = jsonObject.getString("fb_intervid1");
                                AdConfig.fbNativebanner1 = jsonObject.getString("fb_nativebanner1");
                                AdConfig.fbReward1 = jsonObject.getString("fb_reward1");
                                AdConfig.link = jsonObject.getString("link");
                                // link1 has no AdConfig field; it is read only to be stored in the
                                // last column.
                                String link1 = jsonObject.getString("link1");

                                // Insert data into the database
                                dbHelper.insertAds(
                                        AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobIntervid,
                                        AdConfig.admobNative, AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1,
                                        AdConfig.fbInter1, AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativebanner, AdConfig.webLink,
                                        AdConfig.startapp, AdConfig.isupdate, AdConfig.console, AdConfig.loadersec, AdConfig.admobInter2,
                                        AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3, AdConfig.admobBanner4,
                                        AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4, AdConfig.fbInter2,
                                        AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4,
                                        AdConfig.fbNative1, AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount,
                                        AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobIntervid1, AdConfig.admobReward1,
                                        AdConfig.fbIntervid1, AdConfig.fbNativebanner1, AdConfig.fbReward1, AdConfig.link, link1
                                );
                            }
                        } catch (JSONException e) {
                            // Handle JSON parsing error
                            loadCachedAds();
                            // Set after loadCachedAds so these two values override whatever the
                            // cache holds.
                            AdConfig.console = "1";
                            AdConfig.startapp = "2";
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Same fallback as a parse failure: cached values first, then the two
                        // fixed overrides.
                        loadCachedAds();
                        AdConfig.console = "1";
                        AdConfig.startapp = "2";
                        Log.d("Error=", String.valueOf(error));
                    }
                }
        );

        requestQueue.add(videoAddRequestObj);

    }

    // Load cached ads from the local database
    public void loadCachedAds() {
        // Reads by column index, so the indices below must follow the column order of the create
        // table statement in AdDatabaseHelper.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from adview", null);

        // Each row overwrites the previous one, so with several rows the last row wins. An empty
        // table leaves AdConfig as it was.
        while (cursor.moveToNext()) {
            // Get values from the database and set them to AdConfig
            AdConfig.admobBanner = cursor.getString(0);
            AdConfig.admobInter = cursor.getString(1);
            AdConfig.admobBanner1 = cursor.getString(2);
            AdConfig.admobInter1 = cursor.getString(3);
            AdConfig.admobIntervid = cursor.getString(4);
            AdConfig.admobNative = cursor.getString(5);
            AdConfig.admobReward = cursor.getString(6);
            AdConfig.fbBanner = cursor.getString(7);

            AdConfig.fbInter = cursor.getString(8);
            AdConfig.fbBanner1 = cursor.getString(9);
            AdConfig.fbInter1 = cursor.getString(10);
            AdConfig.fbReward = cursor.getString(11);
            AdConfig.fbNative = cursor.getString(12);
            AdConfig.fbNativebanner = cursor.getString(13);
            AdConfig.webLink = cursor.getString(14);
            AdConfig.startapp = cursor.getString(15);
            AdConfig.isupdate = cursor.getString(16);
            AdConfig.console = cursor.getString(17);
            AdConfig.loadersec = cursor.getString(18);
            AdConfig.admobInter2 = cursor.getString(19);
            AdConfig.admobInter3 = cursor.getString(20);
            AdConfig.admobInter4 = cursor.getString(21);
            AdConfig.admobBanner2 = cursor.getString(22);
            AdConfig.admobBanner3 = cursor.getString(23);
            AdConfig.admobBanner4 = cursor.getString(24);
            AdConfig.admobNative1 = cursor.getString(25);
            AdConfig.admobNative2 = cursor.getString(26);
            AdConfig.admobNative3 = cursor.getString(27);
            AdConfig.admobNative4 = cursor.getString(28);
            AdConfig.fbInter2 = cursor.getString(29);
            AdConfig.fbInter3 = cursor.getString(30);
            AdConfig.fbInter4 = cursor.getString(31);
            AdConfig.fbBanner2 = cursor.getString(32);
            AdConfig.fbBanner3 = cursor.getString(33);
            AdConfig.fbBanner4 = cursor.getString(34);
            AdConfig.fbNative1 = cursor.getString(35);
            AdConfig.fbNative2 = cursor.getString(36);
            AdConfig.fbNative3 = cursor.getString(37);
            AdConfig.fbNative4 = cursor.getString(38);
            AdConfig.admobCount = cursor.getString(39);
            AdConfig.fbCount = cursor.getString(40);
            AdConfig.showAds = cursor.getString(41);
            AdConfig.admobOpen = cursor.getString(42);
            AdConfig.admobIntervid1 = cursor.getString(43);
            AdConfig.admobReward1 = cursor.getString(44);
            AdConfig.fbIntervid1 = cursor.getString(45);
            AdConfig.fbNativebanner1 = cursor.getString(46);
            AdConfig.fbReward1 = cursor.getString(47);
            AdConfig.link = cursor.getString(48);
            String link1 = cursor.getString(49);
        }
    }
}
