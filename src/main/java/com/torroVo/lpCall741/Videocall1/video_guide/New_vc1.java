/*
 * Acts as a hub screen: when the consent check allows, it first shows a blocking privacy dialog,
 * then loads a banner and creates an interstitial ad manager. Its public View handlers each
 * animate the tapped view and open a girls detail screen. A2630 and A1820 pass their intent to the
 * interstitial manager, while the other handlers start their screen directly. Two further handlers
 * open the girls list and the video guide without any animation.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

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
import com.torroVo.lpCall741.Videocall1.video_call.GirlsListActivity_vc1;

import app.base.AdBaseActivity;

import app.dialoglayout.DialogLayoutHelper;

import app.adconfig.AdInitializer;
import app.adconfig.BannerAdLoader;
import app.adconfig.InterstitialAdManager;
import app.adconfig.NoInternetDialogHelper;
import app.ui.dialog.PrivacyDialogHelper;

import guide.PrivacyDialogClickListener;

import app.prefs.AppPrefs;

import app.dialogviews.DialogViewFinder;

import app.consent.ConsentChecker;

/**
 * Screen that opens the girls detail pages and shows the privacy dialog when the consent check allows it.
 */
public class New_vc1 extends AdBaseActivity {

    public ConsentChecker consentChecker;
    public InterstitialAdManager interstitialAdManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fullscreen flag on the window before the content view is attached, hiding the
        // status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_advice_vc1);

        AdInitializer.init(this);

        NoInternetDialogHelper.setupNoInternetDialog(this);
        // The consent check runs on every onCreate, including when the activity is recreated. The
        // dialog can therefore appear again whenever shouldShowPrivacy still returns true.
        consentChecker = new ConsentChecker(this);
        if (consentChecker.shouldShowPrivacy()) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.start_dialog_vc1);
            // Because the dialog is not cancelable, back presses and outside taps leave it open.
            // The only shown way out is the accept view's PrivacyDialogClickListener, which
            // receives both this activity and the dialog.
            dialog.setCancelable(false);
            // Makes the dialog window full width with its height wrapping the content. The
            // returned window is then used to look up the web view.
            Window window = DialogLayoutHelper.applyLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WebView privacy1 = (WebView) DialogViewFinder.findView(0, window, dialog, R.id.privacy1);
            // Passes the web view and the privacy.html asset URL to the helper, which returns the
            // acceptReport view that gets the click listener before the dialog is shown.
            View accept = PrivacyDialogHelper.loadPageAndFind(privacy1, true, "file:///android_asset/privacy.html", dialog, R.id.acceptReport);
            accept.setOnClickListener(new PrivacyDialogClickListener(this, dialog));
            dialog.show();
        }

        AdInitializer.init(this);
        RelativeLayout adContainer = findViewById(R.id.adMobView11);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adContainer);
        bannerAdLoader.load();
        // Created in onCreate, before any click can reach A2630 or A1820; both use it without a
        // null check.
        interstitialAdManager = new InterstitialAdManager(this);

        ImageView iv = findViewById(R.id.iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {onBackPressed();}
        });

        // Points the shared static AppPrefs.prefs at the private MyPrefs store. Once this screen
        // has been created, other code that reads AppPrefs.prefs uses this file.
        AppPrefs.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        AppPrefs.prefs.edit();
        String gen = AppPrefs.prefs.getString("gen", "");
    }

    /**
     * Does not call startActivity itself. The intent for GirlsDetail2_Act_vc1 goes to
     * interstitialAdManager.showAd, and opening the screen is left to the manager.
     */
    public void A2630(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent intent = new Intent(getApplicationContext(), GirlsDetail2_Act_vc1.class);
        interstitialAdManager.showAd(intent);
    }

    /**
     * Opens GirlsDetail1_Act_vc1 directly, with no interstitial step. A30, A301 and A302 do the
     * same for GirlsDetail3, GirlsDetail4 and GirlsDetail5.
     */
    public void A2125(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        startActivity(new Intent(getApplicationContext(), GirlsDetail1_Act_vc1.class));
    }
    public void A30(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        startActivity(new Intent(getApplicationContext(), GirlsDetail3_Act_vc1.class));
    }

    public void A301(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        startActivity(new Intent(getApplicationContext(), GirlsDetail4_Act_vc1.class));
    }

    public void A302(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        startActivity(new Intent(getApplicationContext(), GirlsDetail5_Act_vc1.class));
    }


    /**
     * Like A2630, this hands its intent, here for GirlsDetail_Act_vc1, to the interstitial manager
     * instead of starting it directly.
     */
    public void A1820(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent intent = new Intent(getApplicationContext(), GirlsDetail_Act_vc1.class);
        interstitialAdManager.showAd(intent);
    }

    /**
     * Uses this activity as the context and plays no animation on the tapped view.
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
