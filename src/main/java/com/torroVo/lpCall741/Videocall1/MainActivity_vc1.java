/*
 * Home screen that starts loading a Facebook native ad into the shared NativeAdHolder, schedules
 * AdRefreshRunnable once, and shows the consent dialog when needed. Its buttons open the gender
 * screen or the chat guide after a press animation, and back always leads to StartActivity_vc1.
 */
package com.torroVo.lpCall741.Videocall1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_guide.New_vc1;

import app.base.AdBaseActivity;

import app.adconfig.AdInitializer;
import app.adconfig.AdRefreshRunnable;
import app.adconfig.NativeAdHolder;
import app.adconfig.NativeAdLoadListener;
import app.adconfig.NoInternetDialogHelper;

import app.ui.dialog.MainPrivacyOpenListener;
import app.ui.dialog.PrivacyDialogHelper;

import app.dialogviews.DialogViewFinder;
import app.dialoglayout.DialogLayoutHelper;

import config.AdConfig;

import app.consent.ConsentChecker;

public class MainActivity_vc1 extends AdBaseActivity {
    public ConsentChecker consentChecker;
    public static final int INITIAL_VALUE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_vc1);

        AdInitializer.init(MainActivity_vc1.this);

        // The ad is stored in NativeAdHolder before loadAd, so the holder already references it
        // while the load is pending. NativeAdLoadListener receives this activity to handle the
        // result.
        NativeAd nativeAd = new NativeAd(MainActivity_vc1.this, AdConfig.fb_native);

        /* loading facebook ad into Native ad holder */
        NativeAdHolder.nativeAd =nativeAd;

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(MainActivity_vc1.this)).build());

        // Runs the refresh task once, 15 minutes from now
        new android.os.Handler(Looper.getMainLooper()).postDelayed(new AdRefreshRunnable(MainActivity_vc1.this), 15 * 60 * 1000);

        NoInternetDialogHelper.setupNoInternetDialog(this);

        // Initialize ConsentChecker
        consentChecker = new ConsentChecker(this);
        if (consentChecker.shouldShowPrivacy()) {

            final Dialog dialog = new Dialog(MainActivity_vc1.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.start_dialog_vc1);
            // The dialog is not cancelable, so it stays until the acceptReport view is clicked,
            // which MainPrivacyOpenListener handles.
            dialog.setCancelable(false);


            WebView privacy = (WebView) DialogViewFinder.findView(0, DialogLayoutHelper.applyLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT), dialog, R.id.privacy1);
            PrivacyDialogHelper.loadPageAndFind(privacy, true, "file:///android_asset/privacy.html", dialog, R.id.acceptReport).setOnClickListener(new MainPrivacyOpenListener(this, dialog));
            dialog.show();
        }
        ImageView backIcon = findViewById(R.id.iv);
        // The back icon calls the onBackPressed override below, so it also opens
        // StartActivity_vc1.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    public void openGenderAct(View view) {

        Intent intent2 = new Intent(this, Gender_Act_vc1.class);
        startActivity(intent2);
    }

    public void openNewGuide(View view) {
        Intent intent = new Intent(this, New_vc1.class);
        startActivity(intent);
    }

    /**
     * Starts StartActivity_vc1 without calling super or finishing, so this activity stays on the
     * back stack under the new screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, StartActivity_vc1.class);
        startActivity(intent);
    }

    /**
     * Chatguide and Videocall start the press animation and then open the next screen at once,
     * without waiting for the animation to end.
     */
    public void Chatguide(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        openNewGuide(view);
    }

    public void Videocall(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        openGenderAct(view);

    }






}
