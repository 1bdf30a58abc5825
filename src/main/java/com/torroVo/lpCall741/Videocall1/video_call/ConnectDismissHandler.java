/*
 * Ad callback that runs once a full-screen ad closes. It re-initialises ads on the connect screen
 * reached through holder, then picks the next step from AdConfig.appMode. Mode "1" fetches remote
 * data with Retrofit, "2" opens the prank call screen and finishes, and "3" shows a toast. "4" and
 * "000" call the activity's config fetch and rating dialog. Any other value starts the splash
 * screen without finishing.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.torroVo.lpCall741.Videocall1.SplashActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.api.model.AdResponse_vc1;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.ConnectAcCallPrank_vc1;

import app.call.ui.AdClearLoadCallback;

import retrofit2.Call;
import support.ApiClient;

import config.AdConfig;

public class ConnectDismissHandler extends FullScreenContentCallback {
    /**
     * Supplies the ConnectActivity_vc1 whose ads are reloaded and whose methods carry out each
     * mode.
     */
    public final AdClearLoadCallback holder;

    public ConnectDismissHandler(AdClearLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.

        ConnectActivity_vc1.initAds(holder.activity);
        // Matching uses exact string equality, so "01" or " 1" falls through to the final else.
        // appMode must be non-null here.
        if (AdConfig.appMode.equals("1")) {
            Call<AdResponse_vc1> call = new ApiClient().getApi("https://more.example/")
                    .getData("api/get_data/com.livechat.friendvideo.calltalk");
            if (call != null) {
                // Retrofit runs the request off the main thread and delivers the reply to a new
                // AdResponseCallback tied to the same activity. The null check skips the request
                // when getApi returns no call.
                call.enqueue(holder.activity.new AdResponseCallback(holder.activity));
            }
        } else if (AdConfig.appMode.equals("2")) {
            Intent intent = new Intent(holder.activity, ConnectAcCallPrank_vc1.class);
            holder.activity.startActivity(intent);
            holder.activity.finish();
        } else if (AdConfig.appMode.equals("3")) {
            Toast.makeText(holder.activity, "Server Error", Toast.LENGTH_SHORT).show();
        } else if (AdConfig.appMode.equals("4")) {
            holder.activity.fetchAppConfig();
        } else if (AdConfig.appMode.equals("000")) {
            holder.activity.showRatingDialog();
        } else{
            Intent intent = new Intent(holder.activity, SplashActivity_vc1.class);
            holder.activity.startActivity(intent);
        }

        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }


}
