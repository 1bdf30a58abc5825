/*
 * Closes the activity's loading dialog if it is showing, then calls show on primaryAd, which must
 * be non-null at that point.
 */
package app.call.ui;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;

public class ShowPrimaryAdTask implements Runnable {

    public final ConnectActivity_vc1 activity;

    public ShowPrimaryAdTask(ConnectActivity_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (activity.loadingDialog.isShowing())  activity.loadingDialog.dismiss();
        activity.primaryAd.show();
    }
}
