package app.adconfig;

import android.util.Log;

public class AdmobLoadCallback extends k6.b_2 {
    public final InterstitialAdManager manager;

    public AdmobLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    /**
     * On error, fallbackAd is cleared and one more request is made. That request uses
     * AdmobRetryLoadCallback, so the chain stops after the retry.
     */
    @Override
    public void e(b6.k_2 loadAdError) {
        Log.i("ContentValues", loadAdError.b);
        manager.fallbackAd = null;
        InterstitialAdManager.loadAdmobInterstitial(manager);
    }

    /**
     * The loaded ad is stored as fallbackAd and gets DismissAdCallback attached.
     */
    @Override
    public void f(Object ad) {
        manager.fallbackAd = (k6.a_2) ad;
        Log.i("ContentValues", "onAdLoaded");
        manager.fallbackAd.b(new DismissAdCallback(this));
    }
}
