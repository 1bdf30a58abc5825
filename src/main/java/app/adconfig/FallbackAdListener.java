/*
 * Listener for the third Facebook interstitial, tertiaryAd, created by SecondaryAdListener. After
 * that ad closes it reloads tertiaryAd and opens the intent saved by showAd. When the load fails
 * it starts the AdMob load that fills fallbackAd.
 */
package app.adconfig;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AdConfig;

public class FallbackAdListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;

    public FallbackAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // Reloading the same object lets showAd find tertiaryAd loaded on a later call.
        manager.tertiaryAd.loadAd();
        // pendingIntent is null only before the first showAd call; after that it holds the latest
        // intent.
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The context comes from manager.activity and the unit id from AdConfig.ad_inter; the
        // InterstitialAd used here is the AdMob class.
        final Activity activity;
        InterstitialAdManager tmp;

        // All Facebook interstitials failed, fall back to AdMob
        InterstitialAd.load(
                (activity = (tmp = manager).activity),
                AdConfig.ad_inter,
                new AdRequest.Builder().build(),
                new AdmobLoadCallback(tmp)
        );
        // Unlike the other two Facebook listeners, this one logs after starting the next load.
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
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
