/*
 * Runs AdConfigManager on Robolectric's SQLite and checks every path that fills AdConfig: the
 * cached adview row at construction, a full reply that replaces the row, malformed or incomplete
 * replies that fall back, and a request that fails. Rows are written straight into the table, and
 * replies are handed to ConfigSuccessListener directly.
 */
package app.adconfig;

import static org.junit.Assert.assertEquals;
import static com.torroVo.lpCall741.ScreenTest.waitFor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // AdConfig is static, so each field a test asserts is cleared first; a value left by an
        // earlier test can't then make it pass.
        AdConfig.fb_inter = null;
        AdConfig.console = null;
        AdConfig.appMode = null;
    }

    /** The adview columns, which are also the reply's keys. */
    private String[] columns(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("select * from adview", null)) {
            // Reading the names from select * works on an empty table too, so no column list is
            // written out in the tests.
            return cursor.getColumnNames();
        }
    }

    /** Stores one row whose value in each column is prefix + column name. */
    private void storeRow(String prefix) {
        SQLiteDatabase db = new AdDatabaseHelper(context).getWritableDatabase();
        String[] columns = columns(db);
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = prefix + columns[i];
        }
        // Two columns get fixed values instead of prefixed ones; the construction test expects
        // appMode to read the "1" stored in column 15.
        values[15] = "1";
        values[17] = "0";
        db.execSQL("insert into adview values(" + "?,".repeat(columns.length - 1) + "?)", values);
    }

    private int rowCount(AdConfigManager manager) {
        try (Cursor cursor = manager.dbHelper.getReadableDatabase().rawQuery("select * from adview", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void cachedRowFillsConfigAtConstruction() {
        storeRow("cached-");
        // The asserts follow construction at once, so the constructor must read the stored row
        // before it returns.
        new AdConfigManager(context);
        assertEquals("cached-fb_inter", AdConfig.fb_inter);
        assertEquals("cached-admob_inter", AdConfig.ad_inter);
        assertEquals("1", AdConfig.appMode);
    }

    @Test
    public void replyReplacesRowsAndFillsConfig() throws Exception {
        storeRow("cached-");
        AdConfigManager manager = new AdConfigManager(context);
        JSONObject entry = new JSONObject();
        for (String column : columns(manager.dbHelper.getReadableDatabase())) {
            entry.put(column, "new-" + column);
        }
        new ConfigSuccessListener(manager).onResponse(
                new JSONObject().put("message", new JSONArray().put(entry)).toString());

        assertEquals("new-fb_inter1", AdConfig.fb_inter1);
        assertEquals("new-startapp", AdConfig.appMode);
        // A single row after the reply shows the cached row was replaced rather than joined by a
        // second one.
        assertEquals(1, rowCount(manager));
        AdConfig.fb_inter1 = null;
        // Clearing the field and reloading proves the reply's values were written to the table,
        // not only to AdConfig.
        manager.loadCachedAds();
        assertEquals("new-fb_inter1", AdConfig.fb_inter1);
    }

    @Test
    public void badRepliesGoToTheFallback() {
        storeRow("cached-");
        AdConfigManager manager = new AdConfigManager(context);
        new ConfigSuccessListener(manager).onResponse("not json");
        // A reply that isn't JSON sets console to "2" and leaves the stored row in place.
        assertEquals("2", AdConfig.console);
        assertEquals(1, rowCount(manager));

        // A reply lacking keys keeps the cached row, and AdConfig is read from it again.
        AdConfig.console = null;
        new ConfigSuccessListener(manager).onResponse("{\"message\":[{\"admob_banner\":\"x\"}]}");
        assertEquals("cached-admob_banner", AdConfig.ad_banner);
        assertEquals("2", AdConfig.console);
        assertEquals(1, rowCount(manager));
    }

    @Test
    public void failedRequestEndsWithCacheAndOverrides() throws Exception {
        storeRow("cached-");
        new AdConfigManager(context);
        // Cleared after construction, so a value seen later must come from a second read of the
        // cache.
        AdConfig.fb_inter = null;
        // The request is expected to fail; the test waits until console turns "1", and by then
        // appMode must be "2".
        waitFor(() -> "1".equals(AdConfig.console));
        assertEquals("2", AdConfig.appMode);
        assertEquals("cached-fb_inter", AdConfig.fb_inter);
    }
}
