package app.adconfig;

import android.util.Log;

import config.AdConfig;

public class ConfigErrorListener implements c3.q_2.a_2 {
    public final AdConfigManager configManager;

    public ConfigErrorListener(AdConfigManager configManager) {
        this.configManager = configManager;
    }

    /**
     * Same recovery as a JSON failure in ConfigSuccessListener: fetchRemoteAds is called again and
     * console is set to "2".
     */
    @Override
    public void a(c3.u_2 error) {
        configManager.fetchRemoteAds();
        AdConfig.console = "2";
        Log.d("Error=", String.valueOf(error));
    }
}
