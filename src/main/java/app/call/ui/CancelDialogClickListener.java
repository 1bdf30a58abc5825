/*
 * Dialog button handler that cancels the dialog it belongs to; the activity passed to the
 * constructor is ignored.
 */
package app.call.ui;

import android.content.DialogInterface;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {

    public CancelDialogClickListener(ConnectActivity_vc1 connectActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
