package app.call.ui;

import android.util.Log;

import adsdk.AdLoadError;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectDismissHandler;

import interstitial.InterstitialLoadCallback;
import interstitial.LoadedInterstitial;

public class AdClearLoadCallback extends InterstitialLoadCallback {

    public final ConnectActivity_vc1 activity;

    public AdClearLoadCallback(ConnectActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.i("ContentValues", loadAdError.message);

        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        LoadedInterstitial interstitialAd = (LoadedInterstitial) ad;
        activity.interstitialAd = interstitialAd;
        Log.i("ContentValues", "onAdLoaded");

        activity.interstitialAd.setContentCallback(new ConnectDismissHandler(this));
    }
}
