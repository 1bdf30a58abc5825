/*
 * Gender choice screen where the male and female images work as a two-way toggle. The choice is
 * saved as "gen" in the "MyPrefs" store and shown again on return. Continue refuses to move on
 * until a choice exists, then hands an intent for Age_Act_vc1 to the interstitial ad manager.
 * onCreate also runs the same ad setup, no-internet dialog, consent dialog and banner as the age
 * screen.
 */
package com.torroVo.lpCall741.Videocall1;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torroVo.lpCall741.R;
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

import app.ui.dialog.GenderPrivacyOpenListener;
import app.ui.dialog.PrivacyDialogHelper;

import app.consent.ConsentChecker;

public class Gender_Act_vc1 extends AdBaseActivity {
    public ImageView maleImage;
    public ImageView femaleImage;
    /**
     * Kept as a field so both image click handlers share the one editor opened in onCreate.
     */
    public SharedPreferences.Editor editor;
    public ConsentChecker consentChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gender_act);

        AdInitializer.init(Gender_Act_vc1.this);


        NoInternetDialogHelper.setupNoInternetDialog(this);

        // Initialize ConsentChecker
        consentChecker = new ConsentChecker(this);
        // The dialog is not cancelable, so it stays until its acceptReport view is clicked, which
        // GenderPrivacyOpenListener handles with this activity and the dialog.
        if (consentChecker.shouldShowPrivacy()) {
            final Dialog dialog = new Dialog(Gender_Act_vc1.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.start_dialog_vc1);
            dialog.setCancelable(false);
            WebView privacy = (WebView) DialogViewFinder.findView(0, DialogLayoutHelper.applyLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT), dialog, R.id.privacy1);
            PrivacyDialogHelper.loadPageAndFind(privacy, true, "file:///android_asset/privacy.html", dialog, R.id.acceptReport).setOnClickListener(new GenderPrivacyOpenListener(this, dialog));
            dialog.show();
        }

        maleImage = (ImageView) findViewById(R.id.male);

        femaleImage = (ImageView) findViewById(R.id.female);

        AdInitializer.init(Gender_Act_vc1.this);


        /* ===============   Banner Ad Start  ======================= */

        RelativeLayout adContainer = findViewById(R.id.adMobView11);

        new BannerAdLoader(this, adContainer).load();

        // Assigned before the continue handler is registered; the field itself is declared further
        // down the class.
        interstitialAdManager = new InterstitialAdManager(this);
        maleImage = (ImageView) findViewById(R.id.male);

        femaleImage = (ImageView) findViewById(R.id.female);
        /* ===============   Banner Ad End  ======================= */
        ImageView backIcon = findViewById(R.id.iv);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Sets the shared AppPrefs.prefs, which the continue handler reads again later.
        AppPrefs.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        editor = AppPrefs.prefs.edit();
        String gen = AppPrefs.prefs.getString("gen", "");

        // Only the exact values "male" and "female" change the images. The empty default or any
        // other value leaves both images as the layout defines them.
        if (gen.equals("male")) {
            maleImage.setImageResource(R.drawable.maleselect);
            femaleImage.setImageResource(R.drawable.female);
        } else if (gen.equals("female")) {
            maleImage.setImageResource(R.drawable.male);
            femaleImage.setImageResource(R.drawable.femaleselect);
        }

        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleImage.setImageResource(R.drawable.maleselect);
                femaleImage.setImageResource(R.drawable.female);
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so a continue tap right after reads the new value.
                editor.putString("gen", "male");
                editor.apply();
            }
        });

        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleImage.setImageResource(R.drawable.male);
                femaleImage.setImageResource(R.drawable.femaleselect);
                editor.putString("gen", "female");
                editor.apply();
            }
        });





        findViewById(R.id.continu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(Gender_Act_vc1.this, R.anim.viewpush));
                String gen = AppPrefs.prefs.getString("gen", "");
                // An empty string means no choice is stored, because the click handlers only ever
                // store "male" or "female".
                if (gen.equals("")) {
                    Toast.makeText(Gender_Act_vc1.this, "Please Select one", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent(Gender_Act_vc1.this, Age_Act_vc1.class);
                    interstitialAdManager.showAd(intent);





                }

            }
        });

    }


    public InterstitialAdManager interstitialAdManager;
    /**
     * Opens the girls list or the video guide directly, with no ad step.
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
