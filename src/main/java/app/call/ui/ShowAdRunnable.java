/*
 * Closes the activity's loading dialog if it is showing, then shows the interstitial over
 * hostActivity. interstitialAd must already be set by a successful load when this runs.
 */
package app.call.ui;

import android.app.Activity;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;

public class ShowAdRunnable implements Runnable {

    public final ConnectActivity_vc1 activity;
    public final Activity hostActivity;

    public ShowAdRunnable(ConnectActivity_vc1 activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run()
    {
        if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
        activity.interstitialAd.show(hostActivity);
    }
}
