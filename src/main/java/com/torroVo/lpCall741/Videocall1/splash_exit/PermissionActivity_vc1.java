/*
 * Runs one permission request per creation under code 100 and leaves for MainActivity_vc1 only
 * when that request's result arrives; the grant results are never read.
 */
package com.torroVo.lpCall741.Videocall1.splash_exit;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;

import app.base.AdBaseActivity;

/**
 * Asks for the four permissions the start screen checks. Once they are answered, granted or not,
 * it opens the main screen.
 */
public class PermissionActivity_vc1 extends AdBaseActivity {
    public static final int PERMISSION_REQUEST = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_vc1);
        // If all four are already granted, the system answers without a dialog, so the screen
        // passes straight on.
        ActivityCompat.requestPermissions(this, new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
        }, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            startActivity(new Intent(this, MainActivity_vc1.class));
            // finish removes this screen, so back from the main screen does not return here.
            finish();
        }
    }
}
