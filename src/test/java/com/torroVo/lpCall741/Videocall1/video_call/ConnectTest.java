/*
 * Tests the connect screen's Call now action in each app mode, and its chain of interstitial
 * slots. AdConfig's static fields choose the mode and ad unit ids, and they are set before each
 * launch. connectThroughAd clicks Call now and checks that the loading dialog comes and goes
 * within 1000 ms, leaving each test to check where routing went. The data mode runs against a
 * local ServiceStubServer and waits for a background fetch; the slot test builds the activity by
 * hand to control when each ad load fails.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.InterstitialAd;
import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.ScreenTest;
import com.torroVo.lpCall741.Videocall1.SplashActivity_vc1;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.ConnectAcCallPrank_vc1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.prefs.AppPrefs;
import config.AdConfig;
import network.ServiceUrls;
import stubserver.ServiceStubServer;

public class ConnectTest extends ScreenTest {

    /** Opens the connect screen in the app mode, taps Call now and lets the loaded ad show and close. */
    private ConnectActivity_vc1 connectThroughAd(String mode) {
        // appMode is static and ScreenTest does not reset it, so every test sets it before
        // launching.
        AdConfig.appMode = mode;
        ConnectActivity_vc1 connect = launch(ConnectActivity_vc1.class);
        clickText(connect, R.string.call_now);
        assertTrue(connect.loadingDialog.isShowing());
        // One second of looper time lets the loaded ad show and close, after which the loading
        // dialog must be gone.
        idleFor(1000);
        assertFalse(connect.loadingDialog.isShowing());
        return connect;
    }

    @Test
    public void prankModeOpensThePrankCallAndFinishes() {
        // Mode 2 starts the prank call screen and finishes the connect screen.
        ConnectActivity_vc1 connect = connectThroughAd("2");
        assertStarted(ConnectAcCallPrank_vc1.class);
        assertTrue(connect.isFinishing());
    }

    @Test
    public void serverErrorModeToastsAndAnyOtherModeOpensTheSplash() {
        ConnectActivity_vc1 connect = connectThroughAd("3");
        // Mode 3 only toasts and starts nothing.
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Mode 5, a value no other test uses, opens the splash without finishing the connect
        // screen.
        connect = connectThroughAd("5");
        assertStarted(SplashActivity_vc1.class);
        assertFalse(connect.isFinishing());
    }

    @Test
    public void configModeFetchesTheConfigAgain() throws Exception {
        // Mode 4 starts a config fetch off the main thread, and waitFor polls until appMode
        // changes to 2.
        connectThroughAd("4");
        // The config URLs stay hidden, so the fetch fails and ends in the fallback.
        waitFor(() -> "2".equals(AdConfig.appMode));
    }

    @Test
    public void ratingModeAsksForARatingThatOpensTheStore() {
        ConnectActivity_vc1 connect = connectThroughAd("000");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Negative closes the rating dialog and opens nothing, and idle runs whatever the click
        // posted before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // showRatingDialog is called directly for a fresh dialog, whose positive button opens the
        // store page for the app's package.
        connect.showRatingDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void dataModeStoresTheServersDataAndGoesOnToTheConnectStep() throws Exception {
        ServiceStubServer server = new ServiceStubServer();
        server.start(0);
        // The property is cleared in finally so later tests do not reach a stopped server.
        System.setProperty(ServiceUrls.PROPERTY, server.baseUrl());
        try {
            connectThroughAd("1");
            SharedPreferences prefs = AppPrefs.getInstance().preferences;
            // The fetch runs off the main thread, so this waits until app_rtc_url holds the
            // server's base URL before the other keys are read.
            waitFor(() -> server.baseUrl().equals(prefs.getString("app_rtc_url", "")));
            assertEquals(server.signalingUrl(), prefs.getString("server_url", ""));
            assertEquals("stand-in-caller", prefs.getString("GenerateRoom", ""));
            assertEquals("turn:127.0.0.1:3478?transport=tcp", prefs.getString("IceServer_tcp_turn", ""));
            // The server must have received a GET for this data path.
            assertTrue(server.requests().contains("GET /api/get_data/com.livechat.friendvideo.calltalk"));
            // The latest dialog is the connecting step shown once the data is stored.
            Dialog step = ShadowDialog.getLatestDialog();
            assertTrue(step.isShowing());
            assertNotNull(findText(step.getWindow().getDecorView(), app.getString(R.string.call_connecting)));
        } finally {
            System.clearProperty(ServiceUrls.PROPERTY);
            server.stop();
        }
    }

    private static InterstitialAd slot(ConnectActivity_vc1 connect, int index) {
        // Indexes 0, 1 and 2 map to primary, secondary and tertiary, and any larger index also
        // gives tertiaryAd. The loop below asks for at most index 2.
        return index == 0 ? connect.primaryAd : index == 1 ? connect.secondaryAd : connect.tertiaryAd;
    }

    @Test
    public void eachFailedSlotLoadsTheNextAndEachDismissalReloadsItsOwn() {
        // Distinct ids make each failure log end in its slot's suffix: 1st, 2nd or 3rd.
        AdConfig.fb_inter = "fb-1st";
        AdConfig.fb_inter1 = "fb-2nd";
        AdConfig.fb_inter2 = "fb-3rd";
        // Mode 3 ends each click with a toast and no start, so the toast count tracks the passes.
        AdConfig.appMode = "3";
        // Slot 3 is the AdMob interstitial after the three Audience Network ones.
        for (int shown = 0; shown <= 3; shown++) {
            // Only pass 0 fills from the start; in later passes the slots before slot shown must
            // fail.
            InterstitialAd.fill = shown == 0;
            // The activity is only created, so the loop can step through queued tasks before the
            // rest of the lifecycle runs.
            ActivityController<ConnectActivity_vc1> screen = Robolectric.buildActivity(ConnectActivity_vc1.class).create();
            ConnectActivity_vc1 connect = screen.get();
            if (shown > 0) {
                // Fills from the load that follows the failure of slot shown - 1.
                while (slot(connect, shown - 1) == null) {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
                InterstitialAd.fill = true;
            }
            // The remaining lifecycle steps and the idle run the loads still pending.
            screen.start().postCreate(null).resume().visible();
            idle();
            // Every slot before shown failed, and Math.min keeps i within the three Audience
            // Network slots.
            for (int i = 0; i < Math.min(shown, 3); i++) {
                assertFalse(slot(connect, i).isAdLoaded());
            }
            // Only when all three have failed is the AdMob interstitial loaded.
            assertEquals("slot " + shown, shown == 3, connect.interstitialAd != null);
            // The current AdMob ad is kept so the check after the click can see that it was
            // replaced.
            com.google.android.gms.ads.interstitial.InterstitialAd admob = connect.interstitialAd;

            clickText(connect, R.string.call_now);
            idleFor(1000);
            // Toasts are not reset between passes, so after pass n the count is n + 1.
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            if (shown < 3) {
                // Dismissal reloads the shown slot itself, which fills again; for AdMob a new ad
                // object replaces the old one.
                assertTrue(slot(connect, shown).isAdLoaded());
            } else {
                assertNotSame(admob, connect.interstitialAd);
                assertNotNull(connect.interstitialAd);
            }
        }
        // Pass 1 fails 1st, pass 2 fails 1st and 2nd, and pass 3 fails all three, which gives the
        // expected sequence of six.
        List<String> failures = ShadowLog.getLogsForTag("ContentValues").stream()
                .filter(log -> log.msg.startsWith("Interstitial ad failed")).map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("1st", "1st", "2nd", "1st", "2nd", "3rd"),
                failures.stream().map(msg -> msg.substring(msg.length() - 3)).collect(Collectors.toList()));
    }

    @Test
    public void withNoAdLoadedTheConnectActionRoutesAtOnce() {
        InterstitialAd.fill = false;
        com.google.android.gms.ads.interstitial.InterstitialAd.fill = false;
        AdConfig.appMode = "3";
        AdConfig.ad_inter = "admob-inter";
        ConnectActivity_vc1 connect = launch(ConnectActivity_vc1.class);
        // With both fill flags off, the AdMob unit logs No fill twice during launch, and
        // interstitialAd stays null.
        assertEquals(2, ShadowLog.getLogsForTag("ContentValues").stream().filter(log -> log.msg.equals("No fill for admob-inter")).count());
        assertNull(connect.interstitialAd);

        clickText(connect, R.string.call_now);
        // With nothing loaded, no loading dialog is created, and routing happens without any idle:
        // mode 3 toasts Server Error at once.
        assertNull(connect.loadingDialog);
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
    }
}
