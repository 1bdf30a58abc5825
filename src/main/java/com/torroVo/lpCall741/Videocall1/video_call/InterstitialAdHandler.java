/*
 * Listens for a Facebook Audience Network interstitial on behalf of one ConnectActivity_vc1. Most
 * callbacks only log. A load error triggers a Google Mobile Ads interstitial request instead.
 * Dismissal first reloads the activity's tertiaryAd and then branches on the exact string in
 * AdConfig.appMode: a server request, the prank call screen, a toast, a config fetch, a rating
 * dialog, or the splash screen.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torroVo.lpCall741.Videocall1.SplashActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.api.model.AdResponse_vc1;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.ConnectAcCallPrank_vc1;

import support.ApiClient;
import app.call.ui.AdRetryLoadCallback;
import config.AdConfig;
import retrofit2.Call;

/**
 * Handles interstitial events. After the ad is dismissed, it picks what happens next from
 * AdConfig.appMode.
 */
public class InterstitialAdHandler implements InterstitialAdListener {

    /**
     * Supplies the context, the tertiaryAd and the navigation and dialog methods that the dismiss
     * branches call.
     */
    public final ConnectActivity_vc1 activity;

    public InterstitialAdHandler(ConnectActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Interstitial ad failed to load
        Log.e("ContentValues", "Interstitial ad failed to load: " + error.getErrorMessage());
        // Load a fallback interstitial with a fresh request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Any load error sends a second interstitial request for AdConfig.ad_inter. Its result
        // goes to AdRetryLoadCallback.
        InterstitialAd.load(activity.context, AdConfig.ad_inter, adRequest, new AdRetryLoadCallback(activity));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");

        // The reload runs before the branch, so it happens in every mode, including mode "2",
        // which finishes the activity.
        activity.tertiaryAd.loadAd();

        // AdConfig.appMode must be non-null here, since equals is called on it. Matching is by
        // exact string, so a value like " 1" or "01" falls through to the final else.
        if (AdConfig.appMode.equals("1")) {

            Call<AdResponse_vc1> apiCall = new ApiClient()
                    .getApi("https://server.example/")
                    .getData("api/get_data/YOUR_APP_ID");
            // The request runs asynchronously, and its result arrives later in the activity's
            // inner AdResponseCallback, not in this method.
            if (apiCall != null) {
                apiCall.enqueue(activity.new AdResponseCallback(activity));
            }
        } else if (AdConfig.appMode.equals("2")) {
            Intent intent = new Intent(activity, ConnectAcCallPrank_vc1.class);
            activity.startActivity(intent);
            // Finishing removes this activity from the back stack, so pressing back from the prank
            // screen does not return here.
            activity.finish();
        } else if (AdConfig.appMode.equals("3")) {
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.appMode.equals("4")) {
            activity.fetchAppConfig();
        } else if (AdConfig.appMode.equals("000")) {
            // Only the exact three-character "000" opens the rating dialog. "0" goes to the splash
            // branch.
            activity.showRatingDialog();
        } else {
            // Any unmatched mode, including an empty string, opens the splash screen. Unlike mode
            // "2", this activity is not finished, so it stays beneath the splash.
            Intent intent = new Intent(activity, SplashActivity_vc1.class);
            activity.startActivity(intent);

        }


    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
