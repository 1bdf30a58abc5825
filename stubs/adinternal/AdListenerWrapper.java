/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): passes the loader's result on to the app's load callback.
 */
package adinternal;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdListenerWrapper {
    public final AppOpenAd.LoadCallback loadCallback;
    public final String adUnitId;

    public AdListenerWrapper(AppOpenAd.LoadCallback loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(AppOpenAd ad) {
        loadCallback.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
        loadCallback.onAdFailedToLoad(error);
    }
}
