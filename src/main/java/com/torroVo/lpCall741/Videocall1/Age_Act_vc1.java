/*
 * Screen of four age buttons that all lead to ConnectActivity_vc1, two through the interstitial ad
 * manager and two directly, plus shortcuts to the girls list and the video guide. onCreate sets a
 * fullscreen layout and runs the ad setup and the no-internet dialog. It also shows a consent
 * dialog when ConsentChecker asks for one, loads a banner, and creates the interstitial manager
 * that the buttons depend on.
 */
package com.torroVo.lpCall741.Videocall1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.GirlsListActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.VideoguideActivity_vc1;

import app.base.AdBaseActivity;

import app.dialoglayout.DialogLayoutHelper;

import app.adconfig.BannerAdLoader;
import app.adconfig.AdInitializer;
import app.adconfig.InterstitialAdManager;
import app.adconfig.NoInternetDialogHelper;

import app.prefs.AppPrefs;

import app.dialogviews.DialogViewFinder;

import app.ui.dialog.PrivacyDialogHelper;
import app.ui.dialog.PrivacyOpenListener;

import app.consent.ConsentChecker;

public class Age_Act_vc1 extends AdBaseActivity {
    public InterstitialAdManager interstitialAdManager;
    public ConsentChecker consentChecker;

    /**
     * A1820 and A2630 hand the intent to InterstitialAdManager.showAd instead of starting it;
     * A2125 and A30 start the activity directly.
     */
    public void A1820(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent intent = new Intent(getApplicationContext(), ConnectActivity_vc1.class);
        interstitialAdManager.showAd(intent);
    }

    public void A2125(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        startActivity(new Intent(getApplicationContext(), ConnectActivity_vc1.class));
    }

    public void A2630(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent intent = new Intent(getApplicationContext(), ConnectActivity_vc1.class);
        interstitialAdManager.showAd(intent);
    }

    public void A30(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        startActivity(new Intent(getApplicationContext(), ConnectActivity_vc1.class));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.age_act);

        AdInitializer.init(this);

        NoInternetDialogHelper.setupNoInternetDialog(this);


        // Initialize ConsentChecker
        consentChecker = new ConsentChecker(this);
        // The dialog cannot be cancelled, so it stays until its acceptReport view is clicked. That
        // view is returned by PrivacyDialogHelper after the bundled privacy page is requested in
        // the WebView, and PrivacyOpenListener receives both the activity and the dialog.
        if (consentChecker.shouldShowPrivacy()) {
            final Dialog dialog = new Dialog(Age_Act_vc1.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.start_dialog_vc1);
            dialog.setCancelable(false);
            WebView privacy = (WebView) DialogViewFinder.findView(0, DialogLayoutHelper.applyLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT), dialog, R.id.privacy1);
            PrivacyDialogHelper.loadPageAndFind(privacy, true, "file:///android_asset/privacy.html", dialog, R.id.acceptReport).setOnClickListener(new PrivacyOpenListener(this, dialog));
            dialog.show();
        }

        AdInitializer.init(this);


        /* ===============   Banner Ad Start  ======================= */

        RelativeLayout adContainer = findViewById(R.id.adMobView11);

        new BannerAdLoader(this, adContainer).load();

        // Created in onCreate, before any button handler can run, because A1820 and A2630 use it
        // without a null check.
        interstitialAdManager = new InterstitialAdManager(this);
        ImageView backIcon = findViewById(R.id.iv);
        // The back icon calls onBackPressed, so any override of that method also applies here.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        /* ===============   Banner Ad End  ======================= */
        AppPrefs.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        AppPrefs.prefs.edit();
        String gen = AppPrefs.prefs.getString("gen", "");





    }

    /**
     * openGirlsList and openVideoGuide start their screens directly, with no ad step.
     */
    public void openGirlsList(View view) {
        Intent intent = new Intent(this, GirlsListActivity_vc1.class);
        startActivity(intent);
    }

    public void openVideoGuide(View view) {
        Intent intent = new Intent(this, VideoguideActivity_vc1.class);
        startActivity(intent);

    }




}
