/*
 * Hub screen that checks four runtime permissions, sets up banner and interstitial ads, and offers
 * a start card plus a floating menu for rate, privacy and share. onCreate computes
 * permissionsGranted once. The start card later reads that flag to choose PermissionActivity_vc1
 * or MainActivity_vc1 and passes the chosen intent to the interstitial manager, which shows an ad
 * before the move. The add button toggles the three other buttons, and back opens an exit dialog
 * instead of leaving.
 */
package com.torroVo.lpCall741.Videocall1;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.splash_exit.PermissionActivity_vc1;

import androidx.appcompat.app.AppCompatActivity;

import app.dialoglayout.DialogLayoutHelper;

import app.adconfig.AdInitializer;
import app.adconfig.BannerAdLoader;
import app.adconfig.InterstitialAdManager;
import app.adconfig.NoInternetDialogHelper;

import app.ui.dialog.StartDismissListener;
import app.ui.dialog.StartExitListener;

import app.dialogviews.DialogViewFinder;

import config.AdConfig;

public final class StartActivity_vc1 extends AppCompatActivity {

    /**
     * Created in onCreate; the start card hands it the intent for the next screen.
     */
    public InterstitialAdManager adManager;

    /**
     * Whether the rate, privacy and share buttons are visible; only the add button flips it.
     */
    public boolean menuOpen = false;
    public static final int DEFAULT_VALUE = 0;
    public FloatingActionButton add, rate, privacy,share;
    public CardView startCard;

    /**
     * Starts true and becomes false if any of the four permissions is denied. It is computed only
     * in onCreate, so a grant made later while this screen lives is not seen.
     */
    public boolean permissionsGranted;


    @Override
    public void onBackPressed() {

        // Replaces the default back action. The dialog is not cancelable, so only its cancel and
        // exit buttons close it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog_vc1);
        dialog.setCancelable(false);

        Window window = DialogLayoutHelper.applyLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        View btnCancel = DialogViewFinder.findView(0, window, dialog, R.id.btnCancel);
        btnCancel.setOnClickListener(new StartDismissListener(this, dialog));

        Button btnExit = dialog.findViewById(R.id.btnExit);
        btnExit.setOnClickListener(new StartExitListener(this, dialog));

        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_vc1);
        permissionsGranted = true;

        // A denial of any one of these four sends the start card through the permission screen.
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
        };


        for (String permission : permissions) {
            // Outside an incoming IPC call this reports on the app's own grants.
            int result = checkCallingOrSelfPermission(permission);
            Log.v("TAG", "permission: " + permission + " = \t\t" + ((result == PackageManager.PERMISSION_GRANTED) ? "GRANTED" : "DENIED"));

            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }



        adManager = new InterstitialAdManager(this);


        NoInternetDialogHelper.setupNoInternetDialog(this);

        AdInitializer.init(this);

        RelativeLayout adContainerView = findViewById(R.id.adMobView11);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adContainerView);
        bannerAdLoader.load();




        add = findViewById(R.id.add);
        rate = findViewById(R.id.rate);
        privacy = findViewById(R.id.privacy);
        share = findViewById(R.id.share);
        startCard = findViewById(R.id.c1);



        // Each tap flips menuOpen and shows or hides all three buttons together, keeping their
        // visibility in step with the flag.
        add.setOnClickListener(view -> {
            if (menuOpen) {

                rate.hide();
                privacy.hide();
                share.hide();
                menuOpen = false;
            } else {
                rate.show();
                privacy.show();
                share.show();
                menuOpen = true;
            }
        });


        rate.setOnClickListener(v -> {
            rate.startAnimation(AnimationUtils.loadAnimation(StartActivity_vc1.this, R.anim.viewpush));




            String appPackageName = getPackageName();

            // Tries the store app through a market link first. If no activity handles it, the
            // ActivityNotFoundException branch opens the same package id on the web store page.
            try {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)
                ));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("https://play.google.com/store/apps/details?id=" +
                        appPackageName))));
            }
        });


        privacy.setOnClickListener(v -> {

            privacy.startAnimation(AnimationUtils.loadAnimation(StartActivity_vc1.this, R.anim.viewpush));

            Intent intent = new Intent(StartActivity_vc1.this,
                    SkY_WebPrivacy_vc1.class);
            startActivity(intent);
        });


        share.setOnClickListener(v -> {
            share.startAnimation(AnimationUtils.loadAnimation(StartActivity_vc1.this, R.anim.viewpush));
            StartActivity_vc1.this.shareFunction();
        });



        startCard.setOnClickListener(v -> {

            startCard.startAnimation(AnimationUtils.loadAnimation(StartActivity_vc1.this, R.anim.viewpush));

            // For example, if CAMERA alone was denied, the flag is false and the permission screen
            // is the intent passed to the ad manager.
            if (!permissionsGranted) {

                Intent permissionIntent = new Intent(StartActivity_vc1.this, PermissionActivity_vc1.class);
                adManager.showAd(permissionIntent);
            } else {

                Intent mainIntent = new Intent(StartActivity_vc1.this, MainActivity_vc1.class);
                adManager.showAd(mainIntent);
            }
        });

    }


    /**
     * Builds a plain-text ACTION_SEND with a fixed subject and a store link for this app's
     * package. The system resolves which app receives it.
     */
    public void shareFunction() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
        i.putExtra(Intent.EXTRA_TEXT, "Create Social Media Post With https://play.google.com/store/apps/details?id=" + getPackageName());
        i.setType("text/plain");
        startActivity(i);
    }
}
