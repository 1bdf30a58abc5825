/*
 * Listener for the second Facebook interstitial, secondaryAd, created by
 * PrimaryAdListener.onError. On dismissal it reloads secondaryAd and opens the saved intent. On a
 * load error it builds tertiaryAd with FallbackAdListener, the last Facebook step before AdMob.
 */
package app.adconfig;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import config.AdConfig;

public class SecondaryAdListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;
    public final Context context;

    public SecondaryAdListener(InterstitialAdManager manager, Context context) {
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
        // Reloading the same object lets showAd pick secondaryAd again while primaryAd is not
        // ready.
        manager.secondaryAd.loadAd();
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    /**
     * A failed load creates tertiaryAd from fb_inter2 with FallbackAdListener. Every error here
     * destroys and replaces tertiaryAd.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // The unit id is read from AdConfig.fb_inter2 when the error happens, so a config update
        // applies to the next error.
        InterstitialAd nextAd = new InterstitialAd(context, AdConfig.fb_inter2);
        if (manager.tertiaryAd != null) {
            // Destroying the old tertiaryAd first leaves only one tertiary object in use.
            manager.tertiaryAd.destroy();
        }
        manager.tertiaryAd = nextAd;
        // FallbackAdListener takes no context; it reads manager.activity when it needs one.
        FallbackAdListener listener = new FallbackAdListener(manager);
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
