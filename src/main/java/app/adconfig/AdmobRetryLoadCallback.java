/*
 * AdMob load callback for every load made by loadAdmobInterstitial. A loaded ad goes into
 * fallbackAd with RetryDismissAdCallback attached, and a failed load clears it without asking
 * again.
 */
package app.adconfig;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobRetryLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;

    public AdmobRetryLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("ContentValues", loadAdError.getMessage());
        manager.fallbackAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.fallbackAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // When this ad is dismissed, its callback calls loadAdmobInterstitial, so each shown AdMob
        // ad preloads the next one.
        manager.fallbackAd.setFullScreenContentCallback(new RetryDismissAdCallback(this));
    }
}
