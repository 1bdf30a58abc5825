/*
 * Screen that shows a fixed catalogue of twenty profiles in a two-column grid under a banner ad.
 * onCreate sets up ads and the no-internet dialog. It then fills girls through
 * StringHelper.addItem with a name, a drawable, an age string and a status line, and hands the
 * list to GirlsAdapter. The entries are written in code and rebuilt each time the screen is
 * created.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import app.call.ui.GirlsAdapter;
import app.call.ui.ListItem;
import app.call.ui.StringHelper;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroVo.lpCall741.R;

import androidx.appcompat.app.AppCompatActivity;

import app.adconfig.AdInitializer;
import app.adconfig.BannerAdLoader;
import app.adconfig.NoInternetDialogHelper;

import java.util.ArrayList;

public class GirlsListActivity_vc1 extends AppCompatActivity {

    /**
     * Grid view of the profile entries, set up in onCreate.
     */
    public RecyclerView girlsList;
    /**
     * Profile entries passed to the adapter. Created empty, then filled by the addItem calls.
     */
    public ArrayList<ListItem> girls;



    @Override
    public void onBackPressed() {

        // Passes back handling to the dispatcher. The toolbar icon at ivback calls this same
        // method, so both paths act alike.
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_girls_list_vc1);

        AdInitializer.init(this);

        RelativeLayout adContainerView = findViewById(R.id.adMobView11);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, adContainerView);
        bannerAdLoader.load();

        findViewById(R.id.ivback).setOnClickListener(v -> {
            onBackPressed();
        });

        NoInternetDialogHelper.setupNoInternetDialog(this);


        girlsList = findViewById(R.id.listGirls);
        // Span count 2 places entries two per row, so twenty entries fill ten rows.
        girlsList.setLayoutManager(new GridLayoutManager(this, 2));
        girls = new ArrayList<>();

        // Each call gets girls as its last argument. Arguments go name, picture, age as text,
        // status line.
        StringHelper.addItem("Linnea", R.drawable.list_girl1, "27", "Call me Handsome", girls);
        StringHelper.addItem("Stella", R.drawable.list_girl2, "20", "Lets mingle.. Call me", girls);
        StringHelper.addItem("Rozy", R.drawable.list_girl3, "28", "Come and Chat with me", girls);
        StringHelper.addItem("Julliy", R.drawable.list_girl4, "23", "Looking for a new Friends", girls);
        StringHelper.addItem("Jim", R.drawable.list_girl5, "22", "Love being model", girls);
        StringHelper.addItem("Marry", R.drawable.list_girl6, "24", "Always free call me", girls);
        StringHelper.addItem("Tamana", R.drawable.list_girl7, "30", "Are you free for me", girls);
        StringHelper.addItem("Hazzel", R.drawable.list_girl8, "29", "Call me baby", girls);
        StringHelper.addItem("Lily", R.drawable.list_girl9, "27", "Online Dating", girls);
        StringHelper.addItem("Jacqueline", R.drawable.list_girl10, "20", "Hii Want to be my friend", girls);
        StringHelper.addItem("Georgia", R.drawable.list_girl11, "23", "I am Hot girl", girls);
        StringHelper.addItem("Poppy", R.drawable.list_girl12, "26", "I like Video Chat", girls);
        StringHelper.addItem("Ritu", R.drawable.list_girl13, "27", "Sweet Girl", girls);
        StringHelper.addItem("Sadie", R.drawable.list_girl14, "22", "Lonely Dreamer", girls);
        StringHelper.addItem("Josie", R.drawable.list_girl15, "24", "Love with Fun", girls);
        StringHelper.addItem("Rose", R.drawable.list_girl16, "25", "Alone finding Someone", girls);
        StringHelper.addItem("Hadley", R.drawable.list_girl17, "28", "Dream about you !!!!", girls);
        StringHelper.addItem("Rayne", R.drawable.list_girl18, "21", "Dream Bigger", girls);
        StringHelper.addItem("Daisy", R.drawable.list_girl19, "22", "Happy to talk to you", girls);
        StringHelper.addItem("Ashley", R.drawable.list_girl20, "22", "Very Impressive", girls);

        // The adapter is created only after all twenty entries are added, so it has the full list
        // from the start.
        GirlsAdapter adapter = new GirlsAdapter(this, girls);
        girlsList.setAdapter(adapter);



    }


}
