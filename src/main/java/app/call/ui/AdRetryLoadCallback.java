package app.call.ui;

import android.util.Log;

import adsdk.AdLoadError;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectDismissListener;

import interstitial.InterstitialLoadCallback;
import interstitial.LoadedInterstitial;

public class AdRetryLoadCallback extends InterstitialLoadCallback {

    public final ConnectActivity_vc1 activity;

    public AdRetryLoadCallback(ConnectActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.i("ContentValues", loadAdError.message);

        activity.interstitialAd = null;
        ConnectActivity_vc1.initAds(activity);
    }

    @Override
    public void onAdLoaded(Object ad) {
        LoadedInterstitial interstitialAd = (LoadedInterstitial) ad;
        activity.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");

        activity.interstitialAd.setContentCallback(new ConnectDismissListener(this));
    }


}
