/*
 * Reacts to the ads SDK's show and dismiss events for one manager's app-open ad, keeping
 * AppOpenManager_vc1's showingAd flag in step with the screen and refilling the manager's ad slot
 * after each dismissal.
 */
package adconfig;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.torroVo.lpCall741.Videocall2.Adsutil.AppOpenManager_vc1;

/**
 * Full-screen callback of the app-open ad: marks it showing while it is up, and when it is
 * dismissed drops the used ad and loads the next one.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager_vc1 manager;

    public AppOpenAdCallback(AppOpenManager_vc1 manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenManager", "App open ad shown.");
        // showingAd is static, so every manager and callback share this one flag.
        AppOpenManager_vc1.showingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "App open ad dismissed.");
        manager.appOpenAd = null;
        AppOpenManager_vc1.showingAd = false;
        manager.loadAd();
    }
}
