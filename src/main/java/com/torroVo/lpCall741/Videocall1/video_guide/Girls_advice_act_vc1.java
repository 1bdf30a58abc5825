/*
 * Shows an advice screen with a back arrow and a card, c1, that leads to the gender screen.
 * onCreate inflates the layout, stores the card in the public cardView field, and runs the shared
 * ad and no-internet setup. It then attaches both click listeners.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;

import app.base.AdBaseActivity;

import app.adconfig.AdInitializer;
import app.adconfig.NoInternetDialogHelper;

public class Girls_advice_act_vc1 extends AdBaseActivity {

    public CardView cardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.girls_advice_act);

        ImageView back = (ImageView) findViewById(R.id.ivback);

        // The card is kept in a public field rather than a local. It is assigned only here, so it
        // stays null until onCreate has run.
        cardView = (CardView) findViewById(R.id.c1);

        AdInitializer.init(this);
        NoInternetDialogHelper.setupNoInternetDialog(this);
        back.setOnClickListener(v -> onBackPressed());

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(Girls_advice_act_vc1.this, R.anim.viewpush));
                // Builds the intent from the application context, which works because the target
                // class is named explicitly. The viewpush animation on the card is not awaited.
                Intent irintent = new Intent(getApplicationContext(), Gender_Act_vc1.class);
                startActivity(irintent);
            }
        });
    }

    @Override
    public void onBackPressed() {getOnBackPressedDispatcher().onBackPressed();}
}
