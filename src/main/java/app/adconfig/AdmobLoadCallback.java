/*
 * Receives the result of an AdMob interstitial load started by FallbackAdListener.onError and
 * keeps a loaded ad in the manager's fallbackAd, where showAd looks last.
 */
package app.adconfig;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public AdmobLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("ContentValues", loadAdError.getMessage());
        manager.fallbackAd = null;
        // A failure retries once through AdmobRetryLoadCallback, which does not load again when
        // its own load fails.
        InterstitialAdManager.loadAdmobInterstitial(manager);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.fallbackAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        manager.fallbackAd.setFullScreenContentCallback(new DismissAdCallback(this));
    }
}
