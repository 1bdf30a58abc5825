/*
 * Shows one guide entry: on creation it inflates the detail layout, starts a blink animation on
 * the call-now image, then picks a banner drawable, a title and a body text by comparing the
 * static state.GuideState.selectedCategory against six fixed keys. This activity only reads that
 * field, so the screen that launches it has to assign it first. Tapping the call banner starts
 * Gender_Act_vc1 on top of this activity. Back presses go through the activity's back-pressed
 * dispatcher.
 */
package com.torroVo.lpCall741.Videocall1.video_guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;

import app.base.AdBaseActivity;

/**
 * Detail screen for one guide entry. The banner, title and body all depend on
 * state.GuideState.selectedCategory, which must be set before this activity starts.
 */
public class VideoguideDetailActivity_vc1 extends AdBaseActivity {

    /**
     * Loaded from R.anim.blink in onCreate and applied only to the call-now image.
     */
    public Animation blinkAnimation;
    /**
     * Assigned in onCreate after setContentView. Each category branch below replaces its drawable.
     */
    public ImageView bannerImage;
    /**
     * Both views are looked up in onCreate and then overwritten by whichever category branch
     * matches.
     */
    public TextView titleText, descText;

    /**
     * Routes back presses through the OnBackPressedDispatcher. Callbacks registered there run
     * first; with none, the dispatcher's default back handling applies.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which search this layout and would return
        // null without it.
        setContentView(R.layout.activity_videoguide_detail_vc1);

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        bannerImage = (ImageView) findViewById(R.id.bannerImage);

        // Kept local because it is only animated. The click handler is attached to the callBanner
        // layout further down, not to this image.
        ImageView callNow = findViewById(R.id.callNow);

        // Whether the blink repeats, and how fast, is decided by the anim resource, not here.
        callNow.startAnimation(blinkAnimation);


        titleText = (TextView) findViewById(R.id.textTitle);
        descText = (TextView) findViewById(R.id.textDesc);

        // Keys are matched exactly and case-sensitively. equals() throws a NullPointerException if
        // selectedCategory is null. A value matching no key leaves the banner and both texts as the
        // layout defines them.
        if (state.GuideState.selectedCategory.equals("Live_stream")) {
            // The six branches use the drawables in the order cc1, cc2, cc3, cc1, cc2, cc3, so
            // each banner image is shared by two categories.
            bannerImage.setImageResource(R.drawable.cc1);
            titleText.setText("Beautiful Girls :");
            // The body is one string literal whose paragraphs are separated by blank lines
            // ("\n\n"), each starting with a space. Changing the copy means editing these
            // literals; no string resource is involved.
            descText.setText(" Welcome to live chat Voov Video App Advice Video chats with anyone in the grouped community whether they’re on mobile.\n" +
                    "\n" +
                    " Meet hot girl live-streaming apps, Voov is an app so popular app for live chat in google play store.\n" +
                    "\n" +
                    " Live Me is a live stream video app where you can interact with VJs through broadcasting.\n" +
                    "\n" +
                    " You can show your talents through live streaming and grow your fan club.\n" +
                    "\n" +
                    " You can chat with broadcasters near you and send virtual gifts to grab their attention.\n" +
                    "\n" +
                    " All the interaction is real time.\n" +
                    "\n" +
                    " Main Features - chat and Live Anywhere that you want - Free to download and use with smart phone (iPhone or Android) - Easy to get started with no profile creation or photos to take.\n" +
                    "\n" +
                    " Join and chat together - Meet new friends and enjoy with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room You can find out this app on google play store. We Recommend it.");
        } else if (state.GuideState.selectedCategory.equals("Video_Call")) {
            // Same pattern as the first branch: banner, title, then a multi-paragraph body.
            bannerImage.setImageResource(R.drawable.cc2);
            titleText.setText("Collage Girls :");
            descText.setText(" Google Hangouts Google Hangouts is a bit buggy, but an excellent option for individuals who want to organize large, private conference calls, or who want to stream interviews from the video chat function directly to a YouTube channel.\n" +
                    "\n" +
                    " For instance, when I helped host the Blog Well Summit online conference series (geared toward health and wellness blogger/'s and focusing on blog design, branding, and development), we held our live interview panels through Google Hangouts.\n" +
                    "\n" +
                    " Our viewers could watch and participate by joining in on YouTube, Google Hangouts, or the Blog Well Summit website (Google owns and operates YouTube, enabling Hangout leaders to link their accounts and stream live Hangouts to YouTube). \n" +
                    "\n" +
                    " Hangout leaders can also embed a live stream on any website, as we did with our Blog Well Summit interview panels.\n" +
                    "\n" +
                    " Google Hangouts are currently free.");
        } else if (state.GuideState.selectedCategory.equals("Video_Chat")) {
            bannerImage.setImageResource(R.drawable.cc3);
            titleText.setText("Cool Girls :");
            descText.setText(" Memba Live Video Streaming Chat Dating.\n" +
                    "\n" +
                    " We recommend app for live chat today.\n" +
                    "\n" +
                    " This app offers a simple way to meet people online. \n" +
                    "\n" +
                    " Live Join WIth VJ Hot Girl Streaming. Meet new friend.\n" +
                    "\n" +
                    " The best app for joining along with the millions of other daters downloading. \n" +
                    "\n" +
                    " You can contact and receive messages for free.\n" +
                    "\n" +
                    " Join chat with VJ dance girl, Talk, Chat, Share experience life.\n" +
                    "\n" +
                    " Including options such as being notified if someone interest in you.\n" +
                    "\n" +
                    " You can make free video calls, voice calls, and send text messages to anyone and get connected with friends and family.\n" +
                    "\n" +
                    " Looking for a playmate? Its free to join and set up a profile.\n" +
                    "\n" +
                    " You will find the basic information requested on any online dating service, like age preferences, physical attributes, and lifestyle habits.\n" +
                    "\n" +
                    " We Recommend it.");
        } else if (state.GuideState.selectedCategory.equals("Lost_of_Girls")) {
            // The key must match, character for character, the value the launching screen stores,
            // including the spelling "Lost_of_Girls".
            bannerImage.setImageResource(R.drawable.cc1);
            titleText.setText("Cute Girls:");
            descText.setText(" Live video chat app download.Looking for a playmate? If you are lonely and looking for someone chat online live video and talk.\n" +
                    "\n" +
                    " We are recommended the best app for streaming live girl chat for android.\n" +
                    "\n" +
                    " Discover more and more sexy girl live chat with her or meet nice guy to talk.\n" +
                    "\n" +
                    " Today Live video chat very popular in Asian, Europe and USA.\n" +
                    "\n" +
                    " This app will recommended and bring you to the best app for live chat video with single hot girl. \n" +
                    "\n" +
                    " Download free video calls and chat for Android.Chat with new friends around you, Join Chat Room, dating and meeting locals, then find their loves!");
        } else if (state.GuideState.selectedCategory.equals("Hotty_Girls")) {
            // The title here repeats the key's wording; in the other branches the title and the
            // key differ.
            bannerImage.setImageResource(R.drawable.cc2);
            titleText.setText("Hotty Girls :");
            descText.setText(" Mogo is a new live video chat social network and that I recommend to download and use it. \n" +
                    "\n" +
                    " Super hit live chat app.\n" +
                    "\n" +
                    " Today, Download on google play store.Near by meet new friends. \n" +
                    "\n" +
                    " This app enables you to find visitors to talk to-you can either join a public chat room.\n" +
                    "\n" +
                    " You can send images, videos, animations, voice and video messages to your friends with Video Chat. \n" +
                    "\n" +
                    " Get with friends and family on video together, make group video calls, group stickers and messaging.\n" +
                    "\n" +
                    " Today start saving money, because you can just connect to friends and family by inviting them to become listed on now. \n" +
                    "\n" +
                    " Download Free on google play store.\n" +
                    "\n" +
                    " We Recommend it.");
        } else if (state.GuideState.selectedCategory.equals("Sexy_Video_Call")) {
            bannerImage.setImageResource(R.drawable.cc3);
            // This title begins with a leading space, unlike the other five.
            titleText.setText(" Attitude Girls :");
            descText.setText(" Skype is a mostly free video chat, file sharing, and instant-messenger service owned by Microsoft. \n" +
                    "\n" +
                    " It’s quite possibly the most used, most well-known one of the bunch. \n" +
                    "\n" +
                    " Computer-to-computer calling is free, but if you want to call mobile phones or landlines from your Skype service, you have to pay a fee. \n" +
                    "\n" +
                    " For United States customers, these fees range from $3 to $14 per month. \n" +
                    "\n" +
                    " I use Skype to host video interviews with guests from around the world for a weekly podcast.");
        }

        // The whole banner layout is the tap target, not the blinking image inside it.
        RelativeLayout callBanner = (RelativeLayout) findViewById(R.id.callBanner);
       callBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent with no extras, so the started activity receives nothing
                // about the selected category. This activity is not finished, so back returns
                // here.
                Intent intent = new Intent(VideoguideDetailActivity_vc1.this, Gender_Act_vc1.class);
                startActivity(intent);
            }
        });

    }
}
