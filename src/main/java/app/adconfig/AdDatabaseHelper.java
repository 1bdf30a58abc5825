/*
 * Owns the SQLite database "addata", which holds one table, adview, with fifty TEXT columns of ad
 * configuration values. onCreate and onUpgrade build the same table, and insertAds adds one row by
 * binding fifty values in column order. AdConfigManager deletes and re-inserts rows and reads them
 * back by position, so the column order here must match its index list.
 */
package app.adconfig;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class AdDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Version 2 is passed to the helper, so an installed database at a lower version triggers
     * onUpgrade. The null factory selects the default cursor.
     */
    public AdDatabaseHelper(Context context) {
        super(context, "addata", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // Every column is TEXT with no key or constraint, so duplicate rows are allowed and nulls
        // are stored as given.
        sqLiteDatabase.execSQL("create table " + "adview" + " (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT) ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Only a move to a higher version acts here, and a downgrade goes to the base class
        // instead.
        if(i<i1)
        {
            // Dropping discards the cached rows, so after an upgrade the cache stays empty until
            // the next successful fetch commits.
            sqLiteDatabase.execSQL("drop table "+"adview");
            // This repeats the schema in onCreate, so a column change must be made in both places
            // and in AdConfigManager's index and argument lists.
            sqLiteDatabase.execSQL("create table " + "adview" + " (admob_banner TEXT,admob_inter TEXT,admob_banner1 TEXT,admob_inter1 TEXT,admob_intervid TEXT,admob_native TEXT,admob_reward TEXT,fb_banner TEXT,fb_inter TEXT,fb_banner1 TEXT,fb_inter1 TEXT,fb_reward TEXT,fb_native TEXT,fb_nativebanner TEXT,web_link TEXT,startapp TEXT,isupdate TEXT,console TEXT,loadersec TEXT,admob_inter2 TEXT,admob_inter3 TEXT,admob_inter4 TEXT,admob_banner2 TEXT,admob_banner3 TEXT,admob_banner4 TEXT,admob_native1 TEXT,admob_native2 TEXT,admob_native3 TEXT,admob_native4 TEXT,fb_inter2 TEXT,fb_inter3 TEXT,fb_inter4 TEXT,fb_banner2 TEXT,fb_banner3 TEXT,fb_banner4 TEXT,fb_native1 TEXT,fb_native2 TEXT,fb_native3 TEXT,fb_native4 TEXT,admob_count TEXT,fb_count TEXT,show_ads TEXT,admob_open TEXT,admob_intervid1 TEXT,admob_reward1 TEXT, fb_intervid1 TEXT,fb_nativebanner1 TEXT,fb_reward1 TEXT,link TEXT,link1 TEXT)");
        }
    }
    /**
     * Arguments are matched to columns by position, not by name, so a swapped argument stores its
     * value in the wrong column without any error.
     */
    public void insertAds(String admob_banner, String admob_inter, String admob_banner1, String admob_inter1, String admob_intervid, String admob_native, String admob_reward, String fb_banner, String fb_inter, String fb_banner1, String fb_inter1, String fb_reward, String fb_native,String fb_nativebanner,String web_link,String startapp,String isupdate,String console,String loadersec,String admob_inter2,String admob_inter3,String admob_inter4,String admob_banner2,String admob_banner3,String admob_banner4,String admob_native1,String admob_native2,String admob_native3,String admob_native4,String fb_inter2,String fb_inter3,String fb_inter4,String fb_banner2,String fb_banner3,String fb_banner4,String fb_native1,String fb_native2,String fb_native3,String fb_native4,String admob_count,String fb_count,String show_ads,String admob_open,String admob_intervid1,String admob_reward1,String fb_intervid1,String fb_nativebanner1,String fb_reward1,String link,String link1) {
        // One placeholder per column; values are bound, not concatenated
        String str = "insert into adview values(?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?)";
        // Only the statement text with its placeholders is logged, not the bound values.
        Log.d("Quryy",str);
        // The bind array must hold exactly fifty values, one per placeholder. Because this uses
        // the helper's writable database, an insert made during AdConfigManager's transaction
        // joins it and is rolled back with it.
        getWritableDatabase().execSQL(str, new Object[]{admob_banner, admob_inter, admob_banner1, admob_inter1, admob_intervid, admob_native,
                admob_reward, fb_banner, fb_inter, fb_banner1, fb_inter1, fb_reward, fb_native, fb_nativebanner,
                web_link, startapp, isupdate, console, loadersec, admob_inter2, admob_inter3, admob_inter4, admob_banner2, admob_banner3,
                admob_banner4, admob_native1, admob_native2, admob_native3, admob_native4, fb_inter2, fb_inter3, fb_inter4, fb_banner2, fb_banner3, fb_banner4, fb_native1, fb_native2, fb_native3, fb_native4, admob_count, fb_count, show_ads, admob_open, admob_intervid1, admob_reward1, fb_intervid1, fb_nativebanner1, fb_reward1, link, link1});
    }}
