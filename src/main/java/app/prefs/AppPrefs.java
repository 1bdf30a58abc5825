package app.prefs;

import android.content.SharedPreferences;

public class AppPrefs {
    /** The "MyPrefs" store that the gender, age and advice screens open and read "gen" from. */
    public static SharedPreferences prefs;
    public static volatile AppPrefs instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Double-checked lazy singleton; the volatile field lets other threads see the fully built
     * instance.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }

        return instance;
    }

}
