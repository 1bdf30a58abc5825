/*
 * Listener for the first Facebook interstitial, primaryAd, registered by the InterstitialAdManager
 * constructor. After the ad closes it reloads primaryAd and opens the intent saved by showAd. A
 * failed load moves the waterfall on to secondaryAd.
 */
package app.adconfig;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import config.AdConfig;

public class PrimaryAdListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;
    /**
     * Context used to build secondaryAd and its SecondaryAdListener; the manager passes its
     * activity.
     */
    public final Context context;

    public PrimaryAdListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // Reloading the same object keeps primaryAd as showAd's first choice on a later call.
        manager.primaryAd.loadAd();
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    /**
     * A failed load creates secondaryAd from fb_inter1, with SecondaryAdListener as the next step
     * of the chain. This runs on every primary error, including failed reloads, and each time it
     * destroys and replaces secondaryAd.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        InterstitialAd nextAd = new InterstitialAd(context, AdConfig.fb_inter1);
        if (manager.secondaryAd != null) {
            // The old secondaryAd is destroyed before it is replaced, so only one secondary ad
            // object is in use at a time.
            manager.secondaryAd.destroy();
        }
        manager.secondaryAd = nextAd;
        // The same context is passed on, so the tertiary ad is built from it too.
        SecondaryAdListener listener = new SecondaryAdListener(manager, context);
        nextAd.loadAd(nextAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
