/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): builds the app-open loader. Its loads fill by default and report to the
 * listener on the main thread; while AppOpenAd.fill is false (set only by tests) they
 * report a no-fill error.
 */
package adclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import adinternal.AdListenerWrapper;
import adinternal.AdResult;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdManagerBuilder {
    public final String adUnitId;

    public AdManagerBuilder(AdClientFactory clientFactory, Context context, AdSessionProvider session, String adUnitId, AdResult result) {
        this.adUnitId = adUnitId;
    }

    public Object build(Context context, boolean background) {
        return new AppOpenLoader(adUnitId);
    }

    static class AppOpenLoader implements AdManagerInterface {
        final String adUnitId;
        AdListenerWrapper listener;

        AppOpenLoader(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void setOptions(AdOptions options) {
        }

        @Override
        public void setLoadListener(AdListenerWrapper listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(AdRequestInfo requestInfo) {
            final boolean filled = AppOpenAd.fill;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (filled) {
                    listener.onAdLoaded(new AppOpenAd(adUnitId));
                } else {
                    listener.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
                }
            });
        }
    }
}
