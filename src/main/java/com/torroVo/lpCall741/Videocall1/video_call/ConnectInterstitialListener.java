/*
 * Listener for the primary interstitial on the connect screen, the first step of the ad chain. On
 * dismissal it reloads activity.primaryAd and routes by AdConfig.appMode like the other dismissal
 * callbacks. On a load error it moves to the secondary placement AdConfig.fb_inter1 with
 * ConnectInterstitialFallbackListener, which in turn can fall back to a tertiary ad. Display,
 * load, click and impression events are only logged.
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

public class ConnectInterstitialListener implements InterstitialAdListener {
    /**
     * Owner of primaryAd and secondaryAd and the target of each routing step.
     */
    public final ConnectActivity_vc1 activity;
    /**
     * Handed on to the secondary ad and its fallback listener.
     */
    public final Context context;

    public ConnectInterstitialListener(ConnectActivity_vc1 activity, Context context) {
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
        // Calls loadAd without a config, so the reload relies on whatever listener the ad already
        // holds.
        activity.primaryAd.loadAd();
        // Branch order decides the result; a mode matching none of "1", "2", "3", "4" or "000"
        // reopens the splash screen and leaves this activity running.
        if (AdConfig.appMode.equals("1")) {
            Call<AdResponse_vc1> call = new ApiClient().getApi("https://more.example/")
                    .getData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                // The inner-class instance is created on this activity, so the reply is handled
                // with this screen's state.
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

        // Each failure builds a new secondary ad under its own id and assigns it to
        // activity.secondaryAd, destroying any earlier secondary. Failures of that ad are handled
        // by the fallback listener.
        if (activity.secondaryAd != null) {
            activity.secondaryAd.destroy();
        }
        activity.secondaryAd = new InterstitialAd(context, AdConfig.fb_inter1);
        // The same activity and context pass down the chain so the fallback can build the tertiary
        // ad against them.
        InterstitialAdListener listener = new ConnectInterstitialFallbackListener(activity,context);
        // Loading is asynchronous; the fallback listener's onError or onAdLoaded reports the
        // outcome later.
        activity.secondaryAd.loadAd(
                activity.secondaryAd.buildLoadAdConfig()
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
