/*
 * Shows the splash layout, starts ad configuration and push-notification setup in onCreate, then
 * opens the start screen after a 3000 ms delay and finishes itself. onResume posts the delayed
 * jump each time. onPause, onDestroy and back clear all pending callbacks on the shared handler.
 * Leaving before the delay cancels the jump, and coming back restarts the full 3000 ms wait.
 */
package com.torroVo.lpCall741.Videocall1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.torroVo.lpCall741.R;
import com.onesignal.OneSignal;

import androidx.appcompat.app.AppCompatActivity;

import app.adconfig.AdConfigManager;

public class SplashActivity_vc1 extends AppCompatActivity  {

    /**
     * Carries the delayed navigation task. It is replaced in onCreate, so only that later instance
     * ever holds posted work.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Drops the pending jump so the start screen does not open after the user has backed out.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_vc1);
        handler= new Handler();

        new AdConfigManager(this);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume, which is why the pause and destroy paths must clear it, or a
        // second copy would start the screen twice.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity_vc1.this, StartActivity_vc1.class);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }
}
