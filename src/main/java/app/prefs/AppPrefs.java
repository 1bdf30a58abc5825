package app.prefs;

import android.content.SharedPreferences;

public class AppPrefs {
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
