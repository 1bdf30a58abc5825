/*
 * Tests the no-internet dialog against connectivity changes simulated through Robolectric, and the
 * DialogOptions constructor's handling of its texts. setConnected changes the active network's
 * state and then calls each registered network callback by hand, because changing NetworkInfo
 * alone notifies no one. Choreographer frames are paused before and resumed after every test.
 */
package com.torroVo.lpCall741;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torroVo.lpCall741.Videocall1.StartActivity_vc1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import dialog.noInternet.DialogOptions;

public class NoInternetTest extends ScreenTest {

    /** The pendulum swings for as long as the dialog shows: frames run only when time is advanced. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    private void setConnected(boolean connected) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // shadowOf needs a non-null active NetworkInfo, which Robolectric's default connectivity
        // state provides.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        shadowOf(info).setConnectionStatus(connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Only callbacks the app registered are called: onAvailable when going online, onLost when
        // going offline.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(connectivity.getActiveNetwork());
            } else {
                callback.onLost(connectivity.getActiveNetwork());
            }
        }
        // Fifty milliseconds of looper time let any work posted by the callbacks run before the
        // asserts.
        idleFor(50);
    }

    @Test
    public void dialogShowsWhileOfflineAndGoesWhenOnline() {
        launch(StartActivity_vc1.class);
        setConnected(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // findText searches the dialog's whole decor view, so the title is found wherever it sits
        // in the layout.
        assertNotNull(findText(dialog.getWindow().getDecorView(), "No Internet"));

        setConnected(true);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionsKeepGivenTextsWhoseDefaultBitIsClear() {
        DialogOptions options = new DialogOptions("Offline", "Try later", true, "Turn on", "Wi-Fi",
                "Data", "Airplane", "Airplane on", "Turn off", "Off", true, 0);
        assertEquals("Offline", options.title);
        assertEquals("Data", options.mobileDataOnButtonText);
        assertEquals("Off", options.airplaneModeOffButtonText);
        // A null title with a last argument of 0x1 gives an empty title, not null.
        assertEquals("", new DialogOptions(null, "Try later", true, "Turn on", "Wi-Fi",
                "Data", "Airplane", "Airplane on", "Turn off", "Off", true, 0x1).title);
    }
}
