package com.torroVo.lpCall741.Videocall1.video_call;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import app.base.AdBaseActivity;
import app.call.ui.CallStartRunnable;

import com.torroVo.lpCall741.R;

/**
 * The connect screen that the age buttons and the girls list open.
 */
public class ConnectActivity_vc1 extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_vc1);
    }

    /** Shows the connect dialog, then hands it to ConnectCheckRunnable. */
    public static class ConnectStep implements Runnable {
        public final ConnectActivity_vc1 activity;

        public ConnectStep(ConnectActivity_vc1 activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_connect_vc1);
            dialog.setCancelable(false);
            dialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new ConnectCheckRunnable(this, dialog), 2000);
        }
    }

    /** Shows the progress dialog with the message, then asks for a room (CallStartRunnable). */
    public void startCall(String message, boolean cancelable, boolean canceledOnTouchOutside, boolean indeterminate, int progress) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setIndeterminate(indeterminate);
        dialog.setProgress(progress);
        dialog.show();
        new Handler(Looper.getMainLooper()).post(new CallStartRunnable(this, dialog));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is ConnectCheckRunnable's request for RECORD_AUDIO and CAMERA.
        if (requestCode == 123 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            startCall("Connecting..", false, false, false, 0);
        }
    }
}
