/*
 * Listener for the secondary interstitial on the connect screen, the middle step of a three-ad
 * chain. When the ad closes, it reloads activity.secondaryAd for reuse and runs the same appMode
 * routing as the other dismissal callbacks. When loading fails, it builds a tertiary interstitial
 * from AdConfig.fb_inter2 whose events go to InterstitialAdHandler. Its other callbacks only log.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.torroVo.lpCall741.Videocall1.SplashActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.api.model.AdResponse_vc1;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.ConnectAcCallPrank_vc1;

import retrofit2.Call;
import support.ApiClient;

import config.AdConfig;

public class ConnectInterstitialFallbackListener implements InterstitialAdListener {
    /**
     * Connect screen whose ad fields are read and replaced and whose methods carry out each mode.
     */
    public final ConnectActivity_vc1 activity;
    /**
     * Used only to construct the tertiary InterstitialAd.
     */
    public final Context context;

    public ConnectInterstitialFallbackListener(ConnectActivity_vc1 activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // The reload is issued before routing, so the request already exists when mode "2"
        // finishes the activity.
        activity.secondaryAd.loadAd();
        // "1" queues a Retrofit request answered through AdResponseCallback, "2" moves to the
        // prank call screen and closes this one, "3" only toasts, "4" fetches app config, and
        // "000" shows the rating dialog. Any other value starts the splash screen.
        if (AdConfig.appMode.equals("1")) {
            Call<AdResponse_vc1> call = new ApiClient().getApi("https://more.example/")
                    .getData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                call.enqueue(activity.new AdResponseCallback(activity));
            }
        } else if (AdConfig.appMode.equals("2")) {
            Intent intent = new Intent(activity, ConnectAcCallPrank_vc1.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (AdConfig.appMode.equals("3")) {
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.appMode.equals("4")) {
            activity.fetchAppConfig();
        } else if (AdConfig.appMode.equals("000")) {
            activity.showRatingDialog();
        } else{
            Intent intent = new Intent(activity, SplashActivity_vc1.class);
            activity.startActivity(intent);
        }

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());


        // The tertiary ad replaces activity.tertiaryAd on each secondary failure. Its events go to
        // InterstitialAdHandler, which ends this chain. An earlier tertiary ad is destroyed.
        if (activity.tertiaryAd != null) {
            activity.tertiaryAd.destroy();
        }
        // AdConfig.fb_inter2 is the placement id for the last ad in the chain.
        activity.tertiaryAd = new InterstitialAd(context, AdConfig.fb_inter2);
        InterstitialAdListener listener = new InterstitialAdHandler(activity);
        // The listener is attached to this load request through the load config. Nothing here
        // shows the ad once it loads.
        activity.tertiaryAd.loadAd(
                activity.tertiaryAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }



    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial ad clicked callback
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression logged callback
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
