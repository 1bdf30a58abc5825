/*
 * Drives the ad code on Robolectric through ScreenTest's helpers: InterstitialAdManager's load
 * chain and showAd, a banner in Gender_Act_vc1, and the app-open ad manager. Static fill flags on
 * the ad classes decide whether a load fills, and AdMob no-fills are counted from the log.
 */
package com.torroVo.lpCall741;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;
import com.torroVo.lpCall741.Videocall1.other_class.helper.AppController;
import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;
import com.torroVo.lpCall741.Videocall2.Adsutil.AppOpenManager_vc1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.adconfig.InterstitialAdManager;
import config.AdConfig;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdsTest extends ScreenTest {

    private InterstitialAdManager newManager() {
        // Set before the manager is made, so its AdMob requests use this id, the one the counted
        // log line names.
        AdConfig.ad_inter = "admob-inter";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        return new InterstitialAdManager(host);
    }

    private static long admobRequestsFailed() {
        // Each matching log line is one AdMob request that came back empty.
        return ShadowLog.getLogsForTag("ContentValues").stream().filter(log -> log.msg.equals("No fill for admob-inter")).count();
    }

    @Test
    public void noFillRunsTheWholeChainThenStartsTheScreenAtOnce() {
        com.facebook.ads.InterstitialAd.fill = false;
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = false;
        InterstitialAdManager manager = newManager();
        idle();
        assertFalse(manager.primaryAd.isAdLoaded());
        assertFalse(manager.secondaryAd.isAdLoaded());
        assertFalse(manager.tertiaryAd.isAdLoaded());
        assertNull(manager.fallbackAd);
        // Exactly two AdMob no-fills: the fallback is requested once and retried once, then given
        // up.
        assertEquals(2, admobRequestsFailed());

        Intent next = new Intent(app, ConnectActivity_vc1.class);
        manager.showAd(next);
        assertNull(manager.loadingDialog);
        assertStarted(ConnectActivity_vc1.class);
    }

    @Test
    public void admobRetryFillsAndShowsBeforeTheScreen() {
        com.facebook.ads.InterstitialAd.fill = false;
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = false;
        InterstitialAdManager manager = newManager();
        // primary, secondary and tertiary fail in turn; the third failure requests AdMob.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Filling is turned on only after the first AdMob request has failed, so the retry is the
        // request that fills.
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = true;
        idle();
        assertEquals(1, admobRequestsFailed());
        assertNotNull(manager.fallbackAd);

        manager.showAd(new Intent(app, ConnectActivity_vc1.class));
        assertTrue(manager.loadingDialog.isShowing());
        // Nothing starts while the loading dialog is up; the screen follows only after
        // idleFor(1000).
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(1000);
        assertStarted(ConnectActivity_vc1.class);
    }

    @Test
    public void doubleTapLeavesNoLoadingDialogUp() {
        InterstitialAdManager manager = newManager();
        idle();
        manager.showAd(new Intent(app, ConnectActivity_vc1.class));
        // The first dialog is kept so the test can check it was closed, not merely replaced by the
        // second tap's dialog.
        android.app.Dialog first = manager.loadingDialog;
        manager.showAd(new Intent(app, ConnectActivity_vc1.class));
        idleFor(1000);
        assertFalse(first.isShowing());
        assertFalse(manager.loadingDialog.isShowing());
        assertStarted(ConnectActivity_vc1.class);
    }

    @Test
    public void bannerFillsTheBannerAreaOrStaysEmpty() {
        ViewGroup area = launch(Gender_Act_vc1.class).findViewById(R.id.adMobView11);
        assertTrue(area.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, area.getChildAt(0).getVisibility());

        // Once banners stop filling, the next launch's AdView stays in the area but is hidden.
        AdView.fill = false;
        area = launch(Gender_Act_vc1.class).findViewById(R.id.adMobView11);
        assertEquals(View.GONE, area.getChildAt(0).getVisibility());
    }

    @Test
    public void appOpenAdLoadsThenShowsOnTheNextStartAndLoadsAgain() {
        AppOpenManager_vc1 manager = new AppOpenManager_vc1((AppController) app);
        manager.onStart();
        idle();
        // The first onStart only loads an ad; it is kept so it can be told apart from the ad
        // loaded after showing.
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        launch(Gender_Act_vc1.class);
        manager.onStart();
        // The screen launched above is running when onStart comes, and a single task is enough to
        // set showingAd.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AppOpenManager_vc1.showingAd);
        idle();
        assertFalse(AppOpenManager_vc1.showingAd);
        // After the shown ad closes, showingAd drops and a new ad has been loaded in its place.
        assertNotSame(first, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }
}
