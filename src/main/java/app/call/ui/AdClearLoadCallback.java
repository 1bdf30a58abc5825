/*
 * Receives the result of an interstitial ad load for the connect activity. On success it stores
 * the ad in the activity's interstitialAd field and attaches a ConnectDismissHandler built from
 * this callback for full-screen events. On failure it logs the error message and clears that
 * field, so no stale ad is left behind.
 */
package app.call.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectDismissHandler;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdClearLoadCallback extends InterstitialAdLoadCallback {

    public final ConnectActivity_vc1 activity;

    public AdClearLoadCallback(ConnectActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("ContentValues", loadAdError.getMessage());

        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAd interstitialAd = ad;
        activity.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");

        activity.interstitialAd.setFullScreenContentCallback(new ConnectDismissHandler(this));
    }
}
