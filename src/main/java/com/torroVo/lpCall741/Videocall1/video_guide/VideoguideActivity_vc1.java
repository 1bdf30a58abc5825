/*
 * Lists guide entries in a vertical RecyclerView filled from six drawable ids, with a back arrow
 * and a banner ad loaded into adMobView11. onCreate does the shared ad and no-internet setup
 * before it builds the list.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroVo.lpCall741.R;

import app.base.AdBaseActivity;

import app.adconfig.AdInitializer;
import app.adconfig.BannerAdLoader;
import app.adconfig.NoInternetDialogHelper;

import guide.GuideAdapter;

public class VideoguideActivity_vc1 extends AdBaseActivity {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_videoguide_vc1);

        ImageView back = (ImageView) findViewById(R.id.ivback);

        RelativeLayout adContainer = findViewById(R.id.adMobView11);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adContainer);
        bannerAdLoader.load();
        AdInitializer.init(this);
        NoInternetDialogHelper.setupNoInternetDialog(this);
        back.setOnClickListener(v -> onBackPressed());

        recyclerView = findViewById(R.id.listGirlsGuide);
        // The list is vertical and not reversed, so it is laid out from the top down.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Holds six drawable ids in a fixed order, and GuideAdapter receives exactly this array.
        // Adding, removing or reordering an id here changes what the adapter is given.
        int[] flags = new int[]{R.drawable.gl1, R.drawable.gl2, R.drawable.gl3, R.drawable.gl4, R.drawable.gl5, R.drawable.gl6};
        GuideAdapter adapter = new GuideAdapter(this, flags);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Routes back through the OnBackPressedDispatcher, so both the back arrow and the system back
     * key take the same path.
     */
    @Override
    public void onBackPressed() {getOnBackPressedDispatcher().onBackPressed();}

}
