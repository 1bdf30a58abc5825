/*
 * Audience Network listener for the main screen's native ad: only load success and failure change
 * the UI, toggling the native_ad_container view, while media, click and impression events are only
 * logged.
 */
package app.adconfig;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;

/**
 * Shows the main screen's native ad box once the held native ad has loaded, and hides it when a
 * load fails.
 */
public class NativeAdLoadListener implements NativeAdListener {
    public final MainActivity_vc1 activity;

    public NativeAdLoadListener(MainActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Native ad is loaded and ready to be displayed!");
        // Only the ad currently held in NativeAdHolder reveals the box; a load callback from an ad
        // no longer held leaves the box as it is.
        if (ad == NativeAdHolder.nativeAd) {
            activity.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
        // Any failure hides the box, whichever ad reported it.
        activity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d("ContentValues", "Native ad media downloaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Native ad impression logged!");
    }
}
