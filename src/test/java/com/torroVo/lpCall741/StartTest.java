/*
 * Covers the splash timing, the start screen's actions (menu toggle, rate, privacy, share, start
 * card and exit dialog) and the permission screen. Timings are pinned by bracketing: the splash
 * has started nothing after 2900 ms but has started the start screen by 3100 ms. The start card's
 * ad dialog closes within 1000 ms. Granted permissions decide where the start card leads: the
 * permission screen without them, the main screen with all four.
 */
package com.torroVo.lpCall741;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;
import com.torroVo.lpCall741.Videocall1.SkY_WebPrivacy_vc1;
import com.torroVo.lpCall741.Videocall1.SplashActivity_vc1;
import com.torroVo.lpCall741.Videocall1.StartActivity_vc1;
import com.torroVo.lpCall741.Videocall1.splash_exit.PermissionActivity_vc1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends ScreenTest {

    @Test
    public void splashOpensStartScreenAfterThreeSeconds() {
        SplashActivity_vc1 splash = launch(SplashActivity_vc1.class);
        // 2900 ms is just short of the three-second delay, and 200 ms more crosses it.
        idleFor(2900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(200);
        assertStarted(StartActivity_vc1.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnSplashCancelsTheJump() {
        SplashActivity_vc1 splash = launch(SplashActivity_vc1.class);
        // Back before the delay finishes the splash, and the pending jump never fires, even 4000
        // ms later.
        splash.onBackPressed();
        idleFor(4000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void menuButtonShowsAndHidesTheThreeActions() {
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.add.performClick();
        // Visibility is read after 500 ms of looper time, so any timed or posted change from the
        // toggle has run.
        idleFor(500);
        assertEquals(View.VISIBLE, start.rate.getVisibility());
        assertEquals(View.VISIBLE, start.share.getVisibility());
        start.add.performClick();
        idleFor(500);
        // isShown is used for privacy, so hiding the view itself or hiding its parent both pass.
        assertFalse(start.privacy.isShown());
    }

    @Test
    public void rateOpensTheStoreAndFallsBackToTheWebPage() {
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.rate.performClick();
        // Robolectric records the intent even with no store app installed, so the first click
        // yields the market URI.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.torroVo.lpCall741"), store.getData());

        // No store app: only the web page can be opened.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torroVo.lpCall741"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // checkActivities(true) makes startActivity throw for intents that resolve to no activity.
        // The market intent then fails, and the rate action falls back to the web URI registered
        // above.
        shadowOf(app).checkActivities(true);
        start.rate.performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void privacyOpensTheAppsPrivacyPage() {
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.privacy.performClick();
        // Launching with the recorded intent keeps its extras, and the page is loaded from the
        // app's assets.
        SkY_WebPrivacy_vc1 privacy = launch(SkY_WebPrivacy_vc1.class, assertStarted(SkY_WebPrivacy_vc1.class));
        assertEquals("file:///android_asset/privacy.html", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void shareSendsTheStoreLink() {
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.share.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the text is checked, so any prefix passes as long as the message ends
        // with the store link's package query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.torroVo.lpCall741"));
    }

    @Test
    public void startCardShowsTheAdThenThePermissionScreen() {
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.startCard.performClick();
        // The loading dialog shows and nothing is started until the ad has had 1000 ms to show and
        // close.
        assertTrue(start.adManager.loadingDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(1000);
        assertFalse(start.adManager.loadingDialog.isShowing());
        assertStarted(PermissionActivity_vc1.class);
    }

    @Test
    public void startCardWithAllPermissionsLeadsToTheMainScreen() {
        // With these four granted beforehand, the start card skips the permission screen.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.startCard.performClick();
        idleFor(1000);
        assertStarted(MainActivity_vc1.class);
    }

    @Test
    public void backAsksBeforeLeaving() {
        StartActivity_vc1 start = launch(StartActivity_vc1.class);
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and keeps the activity running.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // A second back press opens a new dialog, whose Exit button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void permissionScreenAsksForFourPermissionsThenOpensMain() {
        PermissionActivity_vc1 permission = launch(PermissionActivity_vc1.class);
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        assertEquals(4, asked.length);
        // The result has one denial (-1 is PERMISSION_DENIED, 0 is PERMISSION_GRANTED), yet main
        // still opens and the permission screen finishes.
        permission.onRequestPermissionsResult(PermissionActivity_vc1.PERMISSION_REQUEST, asked, new int[]{0, 0, -1, 0});
        assertStarted(MainActivity_vc1.class);
        assertTrue(permission.isFinishing());
    }
}
