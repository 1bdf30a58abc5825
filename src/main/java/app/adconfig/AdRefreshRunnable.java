/*
 * Reads NativeAdHolder's static slot when it runs, so it reloads whichever ad is held at that
 * moment; each run attaches a fresh listener bound to the given main screen.
 */
package app.adconfig;

import com.facebook.ads.NativeAd;
import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;

/**
 * Loads the held native ad again, with a new NativeAdLoadListener for the main screen.
 */
public class AdRefreshRunnable implements Runnable {
    public final MainActivity_vc1 activity;

    public AdRefreshRunnable(MainActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAd nativeAd = NativeAdHolder.nativeAd;
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(activity)).build());
    }
}
