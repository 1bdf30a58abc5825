/*
 * Shows a girls detail layout with a back arrow and a continue button. After the shared ad and
 * no-internet setup, continue leads on to the age screen. No banner is loaded here.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.Age_Act_vc1;

import app.base.AdBaseActivity;

import app.adconfig.AdInitializer;
import app.adconfig.NoInternetDialogHelper;

public class GirlsDetail4_Act_vc1 extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.girlsdetail4_act);

        ImageView back = (ImageView) findViewById(R.id.ivback);

        AdInitializer.init(this);
        NoInternetDialogHelper.setupNoInternetDialog(this);
        back.setOnClickListener(v -> onBackPressed());

        (findViewById(R.id.continu)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(GirlsDetail4_Act_vc1.this, R.anim.viewpush));
                // Continue here starts Age_Act_vc1, while each of the other detail screens in this
                // package starts Gender_Act_vc1. The viewpush animation is not awaited before the
                // launch.
                Intent i = new Intent(GirlsDetail4_Act_vc1.this, Age_Act_vc1.class);
                startActivity(i);
            }
        });

    }

    /**
     * Back is routed through the dispatcher, so registered callbacks take precedence over the
     * default back handling.
     */
    @Override
    public void onBackPressed() {getOnBackPressedDispatcher().onBackPressed();}

}
