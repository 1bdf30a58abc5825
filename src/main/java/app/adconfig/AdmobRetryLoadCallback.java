package app.adconfig;

import android.util.Log;

public class AdmobRetryLoadCallback extends k6.b_2 {
    public final InterstitialAdManager manager;

    public AdmobRetryLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    /**
     * Unlike AdmobLoadCallback, an error only clears fallbackAd. No further request follows.
     */
    @Override
    public void e(b6.k_2 loadAdError) {
        Log.i("ContentValues", loadAdError.b);
        manager.fallbackAd = null;
    }

    @Override
    public void f(Object ad) {
        manager.fallbackAd = (k6.a_2) ad;
        Log.i("ContentValues", "onAdLoaded");
        manager.fallbackAd.b(new RetryDismissAdCallback(this));
    }
}
