package com.torroVo.lpCall741.Videocall1.video_call;

import android.os.Bundle;

import com.torroVo.lpCall741.R;

import app.base.AdBaseActivity;

/**
 * The connect screen that the age buttons and the girls list open.
 */
public class ConnectActivity_vc1 extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_vc1);
    }
}
