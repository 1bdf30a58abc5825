/*
 * Shows the first girls detail layout. After the shared ad and no-internet setup, it wires a back
 * arrow and a continue button, and continue goes on to the gender screen. No banner is loaded
 * here.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;

import app.base.AdBaseActivity;

import app.adconfig.AdInitializer;
import app.adconfig.NoInternetDialogHelper;

public class GirlsDetail_Act_vc1 extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.girlsdetail_act);

        ImageView back = (ImageView) findViewById(R.id.ivback);

        AdInitializer.init(this);
        NoInternetDialogHelper.setupNoInternetDialog(this);
        back.setOnClickListener(v -> onBackPressed());

        (findViewById(R.id.continu)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Blink is played on the continue button, and Gender_Act_vc1 is started in the
                // same click without waiting for the animation to finish.
                v.startAnimation(AnimationUtils.loadAnimation(GirlsDetail_Act_vc1.this, R.anim.blink));
                Intent i = new Intent(GirlsDetail_Act_vc1.this, Gender_Act_vc1.class);
                startActivity(i);
            }
        });

    }

    /**
     * Sends back through the dispatcher, so enabled callbacks run before any default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {getOnBackPressedDispatcher().onBackPressed();}

}
