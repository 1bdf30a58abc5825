/*
 * Stand-in for Google Mobile Ads' app-open ad (play-services-ads is not served on Maven Central),
 * under its own name. A plain stand-in: loads fill by default (see
 * adclient.AdManagerBuilder); show() reports shown and then dismissed to the full-screen
 * callback. Tests set fill to false, so that loads report a no-fill error instead.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    /** Cleared only by tests: loads started while it is false end in a no-fill error. */
    public static boolean fill = true;

    public final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** An ad shows once: reports shown, then dismissed. */
    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class LoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(LoadAdError adError) {
        }
    }
}
