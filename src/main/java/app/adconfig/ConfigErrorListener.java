/*
 * Volley error listener for the ad config request: it starts the fetch again through
 * fetchRemoteAds and sets AdConfig.console to "2".
 */
package app.adconfig;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import config.AdConfig;

public class ConfigErrorListener implements Response.ErrorListener {
    public final AdConfigManager configManager;

    public ConfigErrorListener(AdConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No stored rows are read here, unlike the JSON error path in ConfigSuccessListener.
        configManager.fetchRemoteAds();
        AdConfig.console = "2";
        Log.d("Error=", String.valueOf(error));
    }
}
