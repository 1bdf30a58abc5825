/*
 * Walks the in-app navigation: each test launches a screen, clicks a text, an id or a public view
 * field, and checks which activity assertStarted records next. Some clicks route through an
 * interstitial, so their start appears only after idleFor(1000) lets the ad show and close. An
 * assertNull right after such a click pins that delay down. Recycler lists are checked through the
 * adapter count and the view holders laid out at launch.
 */
package com.torroVo.lpCall741;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torroVo.lpCall741.Videocall1.Age_Act_vc1;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;
import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;
import com.torroVo.lpCall741.Videocall1.StartActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_call.GirlsListActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.ChatAdvice_Act_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.GirlsDetail1_Act_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.GirlsDetail4_Act_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.GirlsDetail5_Act_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.GirlsDetail_Act_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.Girls_advice_act_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.New_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.VideoguideActivity_vc1;
import com.torroVo.lpCall741.Videocall1.video_guide.VideoguideDetailActivity_vc1;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import state.GuideState;

public class ScreensTest extends ScreenTest {

    @Test
    public void mainScreenLeadsToGenderGuideAndBackToStart() {
        MainActivity_vc1 main = launch(MainActivity_vc1.class);
        clickText(main, R.string.video_call);
        assertStarted(Gender_Act_vc1.class);
        // Under Robolectric a start only records its intent, so main stays the current screen for
        // the next clicks.
        clickText(main, R.string.chat_guide);
        assertStarted(New_vc1.class);
        main.findViewById(R.id.iv).performClick();
        assertStarted(StartActivity_vc1.class);
    }

    @Test
    public void mainScreenShowsTheNativeAdAndRefreshesItAfterFifteenMinutes() {
        MainActivity_vc1 main = launch(MainActivity_vc1.class);
        View nativeAd = main.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        // Clearing fill makes the next native load fail, so the container hides only when the
        // refresh runs.
        com.facebook.ads.NativeAd.fill = false;
        // Fourteen minutes is short of the refresh, so the ad is still shown.
        idleFor(14 * 60 * 1000);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        // One more minute reaches fifteen minutes in total; the refresh's failed load then hides
        // the container.
        idleFor(60 * 1000);
        assertEquals(View.GONE, nativeAd.getVisibility());
    }

    @Test
    public void genderNeedsAChoiceWhichIsStoredAndRestored() {
        Gender_Act_vc1 gender = launch(Gender_Act_vc1.class);
        // With no choice stored, Continue only toasts and starts nothing.
        gender.findViewById(R.id.continu).performClick();
        assertEquals("Please Select one", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        gender.femaleImage.performClick();
        // The tap stores the choice at once, under key gen in MyPrefs.
        assertEquals("female", app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("gen", ""));
        // A fresh instance restores the stored choice: female shows its selected drawable and male
        // its plain one.
        Gender_Act_vc1 again = launch(Gender_Act_vc1.class);
        assertEquals(R.drawable.femaleselect, shadowOf(again.femaleImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.male, shadowOf(again.maleImage.getDrawable()).getCreatedFromResId());

        again.findViewById(R.id.continu).performClick();
        // With a choice made, nothing starts until the ad has had 1000 ms to show and close.
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(1000);
        assertStarted(Age_Act_vc1.class);
    }

    @Test
    public void ageButtonsOpenTheConnectScreenSomeThroughTheAd() {
        Age_Act_vc1 age = launch(Age_Act_vc1.class);
        // The 21 to 25 button opens the connect screen at once, while the 18 to 20 button waits
        // for the ad.
        clickText(age, R.string.age_21_25);
        assertStarted(ConnectActivity_vc1.class);
        clickText(age, R.string.age_18_20);
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(1000);
        assertStarted(ConnectActivity_vc1.class);
        // The girls list and the video guide open directly, with no ad delay.
        clickText(age, R.string.girls_list);
        assertStarted(GirlsListActivity_vc1.class);
        clickText(age, R.string.video_guide);
        assertStarted(VideoguideActivity_vc1.class);
    }

    @Test
    public void adviceAndDetailScreensLeadOn() {
        New_vc1 advice = launch(New_vc1.class);
        clickText(advice, R.string.advice_2);
        assertStarted(GirlsDetail1_Act_vc1.class);
        clickText(advice, R.string.advice_1);
        // advice_2 opens its screen directly, while advice_1 goes through the ad, hence the idle
        // before the check.
        idleFor(1000);
        assertStarted(GirlsDetail_Act_vc1.class);

        // Detail screens are launched fresh, and their continue buttons lead back into the call
        // flow.
        launch(GirlsDetail5_Act_vc1.class).findViewById(R.id.continu).performClick();
        assertStarted(Gender_Act_vc1.class);
        launch(GirlsDetail4_Act_vc1.class).findViewById(R.id.continu).performClick();
        assertStarted(Age_Act_vc1.class);

        ChatAdvice_Act_vc1 chatAdvice = launch(ChatAdvice_Act_vc1.class);
        clickText(chatAdvice, R.string.advice_6);
        assertStarted(GirlsDetail5_Act_vc1.class);
        chatAdvice.findViewById(R.id.ivback).performClick();
        // Back finishes the advice screen instead of starting another.
        assertEquals(true, chatAdvice.isFinishing());

        launch(Girls_advice_act_vc1.class).cardView.performClick();
        assertStarted(Gender_Act_vc1.class);
    }

    @Test
    public void videoGuideListOpensTheDetailOfTheChosenCategory() {
        VideoguideActivity_vc1 guide = launch(VideoguideActivity_vc1.class);
        RecyclerView list = guide.recyclerView;
        // Six categories are listed, and tapping position 1 sets the static
        // GuideState.selectedCategory to Video_Call.
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Video_Call", GuideState.selectedCategory);

        // The recorded intent is reused for the launch, so the detail screen receives whatever the
        // list put in it. It then shows the title and banner that go with that category.
        VideoguideDetailActivity_vc1 detail = launch(VideoguideDetailActivity_vc1.class, assertStarted(VideoguideDetailActivity_vc1.class));
        assertEquals("Collage Girls :", detail.titleText.getText().toString());
        assertEquals(R.drawable.cc2, shadowOf(detail.bannerImage.getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.callBanner).performClick();
        assertStarted(Gender_Act_vc1.class);
    }

    @Test
    public void girlsListOpensTheConnectScreenWithThePosition() {
        GirlsListActivity_vc1 girls = launch(GirlsListActivity_vc1.class);
        RecyclerView list = girls.girlsList;
        assertEquals(20, list.getAdapter().getItemCount());
        // Position 3 is laid out at launch, so its holder exists. Its item reads Julliy, and the
        // click passes 3 as the position extra; the default of -1 would fail the check.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(3);
        assertEquals("Julliy", ((TextView) holder.itemView.findViewById(R.id.textGirls)).getText().toString());
        holder.itemView.performClick();
        assertEquals(3, assertStarted(ConnectActivity_vc1.class).getIntExtra("position", -1));
    }
}
