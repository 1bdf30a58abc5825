/*
 * Keeps a process-wide set of ad configuration strings in the static fields of AdConfig, filled
 * from two sources: a one-table SQLite cache reached through AdDatabaseHelper, and JSON replies to
 * POST requests sent with Volley. The constructor first copies the cached row into AdConfig, then
 * queues a request whose reply and error go to ConfigSuccessListener and ConfigErrorListener.
 * fetchRemoteAds sends a second request. A good reply rewrites both the table and AdConfig inside
 * one transaction, while a parse or network failure reloads the cache and then forces console to
 * "1" and appMode to "2". Three orders must stay aligned: the table's columns, the arguments of
 * insertAds and the cursor indexes in loadCachedAds.
 */
package app.adconfig;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AdConfig;
import network.RequestQueueHolder;
import util.StringDecoder;

/**
 * Callers read results from AdConfig, not from this object, which holds only the database helper
 * and the Context used to build requests.
 */
public class AdConfigManager {

    /**
     * getWritableDatabase on this helper returns the same open database on each call, which is
     * what lets fetchRemoteAds call it again and again inside one transaction.
     */
    public final AdDatabaseHelper dbHelper;
    /**
     * Supplies the package name appended to each request URL and the queue used by fetchRemoteAds.
     * It is not final, so reassigning it changes both for later calls.
     */
    public Context context;

    public AdConfigManager(Context context) {
        this.context = context;
        dbHelper = new AdDatabaseHelper(context);
        // Cached values are copied before any request is queued, so AdConfig holds the last stored
        // row while the reply is pending. On a first run with an empty table no field is touched.
        loadCachedAds();
        // A new queue is built here, while fetchRemoteAds takes its queue from RequestQueueHolder.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        // The package name is appended to the decoded string to form the full request URL.
        String videoaddurl = StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00c8\u00bb\u00c6\u00d3\u00ce\u00c3\u00cb\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00c7\u00bf\u00cc\u00c1\u00bf\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")
                + context.getPackageName();
        // A POST with no body is sent. The reply and any error are handed to listener objects
        // built around this manager.
        StringRequest videoAddRequestObj = new StringRequest(Request.Method.POST, videoaddurl
                , new ConfigSuccessListener(this)
                , new ConfigErrorListener(this));
        // Volley delivers the reply later through its callbacks, so the constructor returns before
        // any remote value is applied.
        requestQueue.add(videoAddRequestObj);
    }

    // Fetch remote ads and update local database and AdConfig
    public void fetchRemoteAds() {
        // Reuses a queue from RequestQueueHolder rather than creating one per call.
        RequestQueue requestQueue = RequestQueueHolder.get(context);
        // The decoded string differs from the constructor's and is likewise completed by appending
        // the package name.
        String videoaddurl = StringDecoder.decode("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")
                + context.getPackageName();

        StringRequest videoAddRequestObj = new StringRequest(Request.Method.POST, videoaddurl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        String videoadresponse = response;

                        try {
                            // Delete and inserts form one transaction, ended here or in the catch.
                            dbHelper.getWritableDatabase().beginTransaction();
                            // A reply that is not a JSON object, or has no "message" array, throws
                            // JSONException here, after the transaction has begun. The catch then
                            // ends it without marking success, so the table is left as it was.
                            JSONObject videoadjsonObject = new JSONObject(videoadresponse);
                            JSONArray jsonArray = videoadjsonObject.getJSONArray("message");

                            try {
                                // The table is emptied before the loop so it ends up holding
                                // exactly the rows of this reply. If a later getString throws,
                                // the transaction is rolled back and loadCachedAds reads the
                                // earlier rows.
                                dbHelper.getWritableDatabase().execSQL("delete from adview");
                            } catch (Exception ignored) {
                                // Clearing the old rows is best effort
                            }
                            // Each element overwrites the same AdConfig fields and adds one row.
                            // With three elements, AdConfig keeps the third while the table holds
                            // all three. An empty array leaves the table empty once committed and
                            // AdConfig unchanged.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // getJSONObject throws if an element is not an object, and
                                // getString throws if any key is absent, so one missing key
                                // discards the whole reply.
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // Set AdConfig values
                                AdConfig.ad_banner = jsonObject.getString("admob_banner");
                                AdConfig.ad_inter = jsonObject.getString("admob_inter");
                                AdConfig.ad_banner1 = jsonObject.getString("admob_banner1");
                                AdConfig.ad_inter1 = jsonObject.getString("admob_inter1");
                                AdConfig.ad_inter_vid = jsonObject.getString("admob_intervid");

                                AdConfig.ad_native = jsonObject.getString("admob_native");
                                AdConfig.ad_reward = jsonObject.getString("admob_reward");

                                AdConfig.fb_banner = jsonObject.getString("fb_banner");

                                AdConfig.fb_inter = jsonObject.getString("fb_inter");
                                AdConfig.fb_banner1 = jsonObject.getString("fb_banner1");

                                AdConfig.fb_inter1 = jsonObject.getString("fb_inter1");
                                AdConfig.fb_reward = jsonObject.getString("fb_reward");
                                AdConfig.fb_native = jsonObject.getString("fb_native");
                                AdConfig.fb_native_banner = jsonObject.getString("fb_nativebanner");
                                AdConfig.web_link = jsonObject.getString("web_link");
                                // The JSON key startapp feeds appMode, and that value lands in the
                                // startapp column, index 15.
                                AdConfig.appMode = jsonObject.getString("startapp");
                                AdConfig.isupdate = jsonObject.getString("isupdate");
                                AdConfig.console = jsonObject.getString("console");
                                // loadersec and the count values are kept as strings here, and
                                // nothing parses them.
                                AdConfig.loaderSec = jsonObject.getString("loadersec");
                                AdConfig.ad_inter2 = jsonObject.getString("admob_inter2");
                                AdConfig.ad_inter3 = jsonObject.getString("admob_inter3");
                                AdConfig.ad_inter4 = jsonObject.getString("admob_inter4");
                                AdConfig.ad_banner2 = jsonObject.getString("admob_banner2");
                                AdConfig.ad_banner3 = jsonObject.getString("admob_banner3");
                                AdConfig.ad_banner4 = jsonObject.getString("admob_banner4");
                                AdConfig.ad_native1 = jsonObject.getString("admob_native1");
                                AdConfig.ad_native2 = jsonObject.getString("admob_native2");
                                AdConfig.ad_native3 = jsonObject.getString("admob_native3");
                                AdConfig.ad_native4 = jsonObject.getString("admob_native4");
                                AdConfig.fb_inter2 = jsonObject.getString("fb_inter2");
                                AdConfig.fb_inter3 = jsonObject.getString("fb_inter3");
                                AdConfig.fb_inter4 = jsonObject.getString("fb_inter4");
                                AdConfig.fb_banner2 = jsonObject.getString("fb_banner2");
                                AdConfig.fb_banner3 = jsonObject.getString("fb_banner3");
                                AdConfig.fb_banner4 = jsonObject.getString("fb_banner4");
                                AdConfig.fb_native1 = jsonObject.getString("fb_native1");
                                AdConfig.fb_native2 = jsonObject.getString("fb_native2");
                                AdConfig.fb_native3 = jsonObject.getString("fb_native3");
                                AdConfig.fb_native4 = jsonObject.getString("fb_native4");
                                AdConfig.admob_count = jsonObject.getString("admob_count");
                                AdConfig.fb_count = jsonObject.getString("fb_count");
                                AdConfig.show_ads = jsonObject.getString("show_ads");
                                AdConfig.admob_open = jsonObject.getString("admob_open");
                                AdConfig.ad_inter_vid1 = jsonObject.getString("admob_intervid1");
                                AdConfig.ad_reward1 = jsonObject.getString("admob_reward1");
                                AdConfig.fb_inter_vid1 = jsonObject.getString("fb_intervid1");
                                AdConfig.fb_native_banner1 = jsonObject.getString("fb_nativebanner1");
                                AdConfig.fb_reward1 = jsonObject.getString("fb_reward1");
                                AdConfig.link = jsonObject.getString("link");
                                // link1 is required like every other key but goes only to the last
                                // column, and no AdConfig field receives it.
                                String link1 = jsonObject.getString("link1");

                                // Insert data into the database
                                dbHelper.insertAds(
                                        AdConfig.ad_banner, AdConfig.ad_inter, AdConfig.ad_banner1, AdConfig.ad_inter1, AdConfig.ad_inter_vid,
                                        AdConfig.ad_native, AdConfig.ad_reward, AdConfig.fb_banner, AdConfig.fb_inter, AdConfig.fb_banner1,
                                        AdConfig.fb_inter1, AdConfig.fb_reward, AdConfig.fb_native, AdConfig.fb_native_banner, AdConfig.web_link,
                                        AdConfig.appMode, AdConfig.isupdate, AdConfig.console, AdConfig.loaderSec, AdConfig.ad_inter2,
                                        AdConfig.ad_inter3, AdConfig.ad_inter4, AdConfig.ad_banner2, AdConfig.ad_banner3, AdConfig.ad_banner4,
                                        AdConfig.ad_native1, AdConfig.ad_native2, AdConfig.ad_native3, AdConfig.ad_native4, AdConfig.fb_inter2,
                                        AdConfig.fb_inter3, AdConfig.fb_inter4, AdConfig.fb_banner2, AdConfig.fb_banner3, AdConfig.fb_banner4,
                                        AdConfig.fb_native1, AdConfig.fb_native2, AdConfig.fb_native3, AdConfig.fb_native4, AdConfig.admob_count,
                                        AdConfig.fb_count, AdConfig.show_ads, AdConfig.admob_open, AdConfig.ad_inter_vid1, AdConfig.ad_reward1,
                                        AdConfig.fb_inter_vid1, AdConfig.fb_native_banner1, AdConfig.fb_reward1, AdConfig.link, link1
                                );
                            }
                            // Marking success before endTransaction commits the delete and every
                            // insert together. Reaching this line means every element parsed.
                            dbHelper.getWritableDatabase().setTransactionSuccessful();
                            dbHelper.getWritableDatabase().endTransaction();
                        } catch (JSONException e) {
                            // Handle JSON parsing error
                            dbHelper.getWritableDatabase().endTransaction();
                            // After the rollback the table still holds the earlier rows, and these
                            // are copied back over any fields the loop had already set from the
                            // bad reply.
                            loadCachedAds();
                            // These two values are set after the reload, so they override the
                            // cached ones on every failure.
                            AdConfig.console = "1";
                            AdConfig.appMode = "2";
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure takes the same recovery as a parse failure, but no
                        // transaction was begun, so none is ended.
                        loadCachedAds();
                        AdConfig.console = "1";
                        AdConfig.appMode = "2";
                        // Only the error's string form is logged, and no retry is queued here.
                        Log.d("Error=", String.valueOf(error));
                    }
                }
        );

        // Queuing returns at once, and all the work above runs later in the callbacks.
        requestQueue.add(videoAddRequestObj);

    }

    // Load cached ads from the local database
    public void loadCachedAds() {
        // The readable and writable databases from this helper are normally one connection, so a
        // read just after the rollback in fetchRemoteAds sees the rows from before the reply.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // select * returns columns in the order of the create statement in AdDatabaseHelper, which
        // is what the fixed indexes 0 to 49 below rely on.
        Cursor cursor = db.rawQuery("select * from adview", null);

        // On an empty table the loop body never runs and every AdConfig field keeps its current
        // value. With several rows, the last one read wins.
        while (cursor.moveToNext()) {
            // Get values from the database and set them to AdConfig
            AdConfig.ad_banner = cursor.getString(0);
            AdConfig.ad_inter = cursor.getString(1);
            AdConfig.ad_banner1 = cursor.getString(2);
            AdConfig.ad_inter1 = cursor.getString(3);
            AdConfig.ad_inter_vid = cursor.getString(4);
            AdConfig.ad_native = cursor.getString(5);
            AdConfig.ad_reward = cursor.getString(6);
            AdConfig.fb_banner = cursor.getString(7);

            AdConfig.fb_inter = cursor.getString(8);
            AdConfig.fb_banner1 = cursor.getString(9);
            AdConfig.fb_inter1 = cursor.getString(10);
            AdConfig.fb_reward = cursor.getString(11);
            AdConfig.fb_native = cursor.getString(12);
            AdConfig.fb_native_banner = cursor.getString(13);
            AdConfig.web_link = cursor.getString(14);
            // Index 15 is the startapp column, read into appMode.
            AdConfig.appMode = cursor.getString(15);
            AdConfig.isupdate = cursor.getString(16);
            AdConfig.console = cursor.getString(17);
            AdConfig.loaderSec = cursor.getString(18);
            AdConfig.ad_inter2 = cursor.getString(19);
            AdConfig.ad_inter3 = cursor.getString(20);
            AdConfig.ad_inter4 = cursor.getString(21);
            AdConfig.ad_banner2 = cursor.getString(22);
            AdConfig.ad_banner3 = cursor.getString(23);
            AdConfig.ad_banner4 = cursor.getString(24);
            AdConfig.ad_native1 = cursor.getString(25);
            AdConfig.ad_native2 = cursor.getString(26);
            AdConfig.ad_native3 = cursor.getString(27);
            AdConfig.ad_native4 = cursor.getString(28);
            AdConfig.fb_inter2 = cursor.getString(29);
            AdConfig.fb_inter3 = cursor.getString(30);
            AdConfig.fb_inter4 = cursor.getString(31);
            AdConfig.fb_banner2 = cursor.getString(32);
            AdConfig.fb_banner3 = cursor.getString(33);
            AdConfig.fb_banner4 = cursor.getString(34);
            AdConfig.fb_native1 = cursor.getString(35);
            AdConfig.fb_native2 = cursor.getString(36);
            AdConfig.fb_native3 = cursor.getString(37);
            AdConfig.fb_native4 = cursor.getString(38);
            AdConfig.admob_count = cursor.getString(39);
            AdConfig.fb_count = cursor.getString(40);
            AdConfig.show_ads = cursor.getString(41);
            AdConfig.admob_open = cursor.getString(42);
            AdConfig.ad_inter_vid1 = cursor.getString(43);
            AdConfig.ad_reward1 = cursor.getString(44);
            AdConfig.fb_inter_vid1 = cursor.getString(45);
            AdConfig.fb_native_banner1 = cursor.getString(46);
            AdConfig.fb_reward1 = cursor.getString(47);
            AdConfig.link = cursor.getString(48);
            String link1 = cursor.getString(49);
        }
        // Closing the cursor releases its rows, while the database itself stays open for later
        // calls.
        cursor.close();
    }
}
