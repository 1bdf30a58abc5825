/*
 * Builds a fresh AdMob banner view on each load call and swaps it into the container.
 */
package app.adconfig;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AdConfig;

/**
 * Loads an AdMob banner with the configured banner id into the screen's banner container.
 */
public class BannerAdLoader {
    public final Activity activity;
    public final ViewGroup container;

    public BannerAdLoader(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void load() {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdConfig.ad_banner);
        adView.setAdSize(AdSize.BANNER);
        // Clearing the container first keeps repeated load calls from stacking banners; the old
        // view is only removed, not destroyed.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
