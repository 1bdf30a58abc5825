/*
 * Shows a screen of six tappable entries, each opening one of the girls detail screens, with a
 * banner ad and a back arrow. onCreate inflates the layout, loads the banner into the adMobView11
 * container, runs the shared ad and no-internet setup, and wires the back arrow. Each of the six
 * Girl handlers then animates the tapped view and starts its own detail activity.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torroVo.lpCall741.R;

import app.base.AdBaseActivity;

import app.adconfig.AdInitializer;
import app.adconfig.BannerAdLoader;
import app.adconfig.NoInternetDialogHelper;

public class ChatAdvice_Act_vc1 extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.chatadvice_act);

        ImageView back = (ImageView) findViewById(R.id.ivback);

        // The banner loader needs its container view, so the lookup has to come after
        // setContentView; before the layout is set, findViewById finds nothing.
        RelativeLayout adContainer = findViewById(R.id.adMobView11);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adContainer);
        bannerAdLoader.load();
        AdInitializer.init(this);
        NoInternetDialogHelper.setupNoInternetDialog(this);
        back.setOnClickListener(v -> onBackPressed());

    }

    /**
     * The back arrow also calls this, so both back paths go through the OnBackPressedDispatcher.
     */
    @Override
    public void onBackPressed() {getOnBackPressedDispatcher().onBackPressed();}

    /**
     * Public with one View parameter, the signature Android requires for a click handler named in
     * layout XML; no shown Java code calls it. The numbering is shifted by one: Girl1 opens
     * GirlsDetail_Act_vc1, Girl2 opens GirlsDetail1_Act_vc1, and so on up to Girl6, which opens
     * GirlsDetail5_Act_vc1.
     */
    public void Girl1(View view) {
        // The animation is started but not awaited, so startActivity runs at once and the new
        // screen may cover the view before the animation ends.
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent irintent = new Intent(getApplicationContext(), GirlsDetail_Act_vc1.class);
        startActivity(irintent);
    }

    public void Girl2(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent irintent = new Intent(getApplicationContext(), GirlsDetail1_Act_vc1.class);
        startActivity(irintent);
    }

    public void Girl3(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent irintent = new Intent(getApplicationContext(), GirlsDetail2_Act_vc1.class);
        startActivity(irintent);
    }

    public void Girl4(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent irintent = new Intent(getApplicationContext(), GirlsDetail3_Act_vc1.class);
        startActivity(irintent);
    }

    public void Girl5(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent irintent = new Intent(getApplicationContext(), GirlsDetail4_Act_vc1.class);
        startActivity(irintent);
    }

    public void Girl6(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        Intent irintent = new Intent(getApplicationContext(), GirlsDetail5_Act_vc1.class);
        startActivity(irintent);
    }
}
