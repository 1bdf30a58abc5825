/*
 * Robolectric tests drive the random video call against a local stub server, from the connect
 * screen's room request and signaling join to the call screen's mute, camera, report and hang-up
 * controls. setUp starts the server, points the app's stored URLs at it, grants audio and camera
 * permissions and adds fake cameras. The peer helper acts as a second caller in the same room, so
 * tests can reach the answered state and the peer-left path. Room and session state is static
 * (CurrentRoom, ConnectState, RtcSessionManager.Holder.instance), so tests assert on it directly
 * and tearDown must clear it.
 */
package com.torroVo.lpCall741.Videocall1.video_call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torroVo.lpCall741.ScreenTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import com.torroVo.lpCall741.ScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.prefs.AppPrefs;
import callstate.ConnectState;
import callstate.CurrentRoom;
import rtc.CallSession;
import stubserver.ServiceStubServer;
import webrtc.RtcSessionManager;

@RunWith(RobolectricTestRunner.class)
public class RandomCallTest {

    /**
     * Granted in setUp and compared element by element in the permission test, so this order has
     * to match the order the connect screen requests them in.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    private ServiceStubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new ServiceStubServer();
        // Port 0 is passed here, and every URL is read back from the server afterwards rather than
        // built by hand.
        server.start(0);
        app = RuntimeEnvironment.getApplication();
        // As AdResponseCallback stores the get_data reply.
        AppPrefs.getInstance().preferences = app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the activity built next already reads these values.
        // The test that blanks GenerateRoom expects "No User Found", so the non-empty value here
        // is what lets a room be matched.
        AppPrefs.getInstance().preferences.edit()
                .putString("app_rtc_url", server.baseUrl())
                .putString("server_url", server.signalingUrl())
                .putString("server_ip", "127.0.0.1")
                .putString("GenerateRoom", "caller-1")
                .commit();
        // With both permissions granted, ConnectStep goes straight to the room request; the
        // permission test denies them again.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The camera-switch test expects camera 1 to open first and then 0, which depends on the
        // cameras added here.
        ScreenTest.addCameras();
    }

    @After
    public void tearDown() {
        // The session manager is a static instance, so without this a call a test leaves open
        // would still be joined when the next test starts.
        RtcSessionManager.Holder.instance.exitRoom();
        server.stop();
    }

    /** Waits for the connect screen to open the call screen, then opens it. */
    private static ChatSingleActivity openedCall(ConnectActivity_vc1 connect) throws InterruptedException {
        // Robolectric only records the intents an activity starts; it does not launch them.
        ShadowActivity shadow = shadowOf(connect);
        // The room request and join finish on other threads, so the intent is polled for. peek
        // leaves it queued, so the next line takes that same intent.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(ChatSingleActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the call screen through create, start and resume, so its views and WebRTC
        // session exist when it is returned.
        return Robolectric.buildActivity(ChatSingleActivity.class, started).setup().get();
    }

    /**
     * Every test starts calls with these same arguments; the helper returns the call screen once
     * the connect screen has opened it.
     */
    private static ChatSingleActivity call(ConnectActivity_vc1 connect) throws InterruptedException {
        connect.startCall("Connecting..", false, false, false, 0);
        return openedCall(connect);
    }

    /** A second caller in the current room: it joins, notes what it hears and answers an offer. */
    private WebSocketClient peer(List<String> heard) throws Exception {
        // Read once, when the client is built, so peer() must be called only after a call has set
        // the room.
        String room = CurrentRoom.channel;
        return new WebSocketClient(new URI(server.signalingUrl())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Joining as soon as the socket opens is what puts a second member in the caller's
                // room.
                send("{\"type\":\"join\",\"room\":\"" + room + "\"}");
            }

            @Override
            public void onMessage(String message) {
                // Runs on the websocket thread, so callers pass a CopyOnWriteArrayList that the
                // test thread can read safely.
                heard.add(message);
                // A plain substring match on the raw JSON: any message with a quoted "offer" in it
                // gets one answer for the same room.
                if (message.contains("\"offer\"")) {
                    send("{\"type\":\"answer\",\"room\":\"" + room + "\"}");
                }
            }

            // Closes and errors are ignored; a failed connection shows only as connectBlocking
            // returning false or an expected message never arriving.
            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
    }

    @Test
    public void connectStepGetsARoomJoinsItAndOpensTheCallScreen() throws Exception {
        // ConnectStep is run by hand rather than waiting for the activity to schedule it.
        ConnectActivity_vc1 connect = Robolectric.setupActivity(ConnectActivity_vc1.class);
        new ConnectActivity_vc1.ConnectStep(connect).run();
        Dialog connectDialog = ShadowDialog.getLatestDialog();
        assertTrue(connectDialog.isShowing());
        // Two seconds of fake main-loop time is enough for the connect dialog to close in this
        // flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(connectDialog.isShowing());
        // null means no permission request was made, because setUp granted both.
        assertNull(shadowOf(connect).getLastRequestedPermission());

        ChatSingleActivity call = openedCall(connect);
        assertTrue(server.requests().contains("POST /api/generate_room"));
        assertNotNull(CurrentRoom.channel);
        assertEquals(2, RtcSessionManager.Holder.instance.connectionState);
        assertTrue(ConnectState.connected);
        // Index 1 is the second dialog shown in this test, the progress dialog of the call start;
        // it must be closed once the call screen is up.
        assertFalse(ShadowDialog.getShownDialogs().get(1).isShowing());
        assertEquals(View.VISIBLE, call.findViewById(R.id.wr_switch_mute).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.wr_switch_camera).getVisibility());
        assertTrue(call.webRtcHelper.session.audioTrack.enabled());
    }

    @Test
    public void muteFlipsTheAudioTrackAndItsIcon() throws Exception {
        // The icon after a click is the opposite of the new state: muted shows the plain mic,
        // unmuted shows the crossed-out mic.
        ChatSingleActivity call = call(Robolectric.setupActivity(ConnectActivity_vc1.class));
        ImageButton mute = call.findViewById(R.id.wr_switch_mute);
        mute.performClick();
        assertFalse(call.webRtcHelper.session.audioTrack.enabled());
        assertEquals(R.drawable.ic_mic_black_24dp, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertTrue(call.webRtcHelper.session.audioTrack.enabled());
        assertEquals(R.drawable.ic_mic_off_black_24dp, shadowOf(mute.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void switchCameraMovesTheCapturerToTheOtherCamera() throws Exception {
        ChatSingleActivity call = call(Robolectric.setupActivity(ConnectActivity_vc1.class));
        // The capturer starts on camera 1, and each click alternates 1, 0, 1; this rests on the
        // cameras addCameras registered.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        call.findViewById(R.id.wr_switch_camera).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        call.findViewById(R.id.wr_switch_camera).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void eachReportReasonToastsAndHangsUp() throws Exception {
        ConnectActivity_vc1 connect = Robolectric.setupActivity(ConnectActivity_vc1.class);
        int[] reasons = {R.id.llayout_reportspam, R.id.llayout_reportlanguage, R.id.llayout_reportnudity,
                R.id.llayout_reportfakegender, R.id.llayout_Behaviour, R.id.llayout_others};
        // One connect screen is reused for all six reasons. Toasts are never reset in the loop, so
        // the count after round i is i + 1.
        for (int i = 0; i < reasons.length; i++) {
            ChatSingleActivity call = call(connect);
            call.findViewById(R.id.report_btn).performClick();
            Dialog report = ShadowDialog.getLatestDialog();
            report.findViewById(reasons[i]).performClick();
            // Runs the work the report click posted, which shows the toast, closes the dialog and
            // hangs up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("User Reported Successfully...", ShadowToast.getTextOfLatestToast());
            assertFalse(report.isShowing());
            assertTrue(call.isFinishing());
            assertNull(RtcSessionManager.Holder.instance.signalingClient);
        }
    }

    @Test
    public void closeOnlyClosesTheReportDialog() throws Exception {
        ChatSingleActivity call = call(Robolectric.setupActivity(ConnectActivity_vc1.class));
        call.findViewById(R.id.report_btn).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.isShowing());
        assertFalse(call.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
        // The signaling client is still set, so closing the dialog left the call joined.
        assertNotNull(RtcSessionManager.Holder.instance.signalingClient);
    }

    @Test
    public void hangUpLeavesTheRoomAndFinishes() throws Exception {
        ChatSingleActivity call = call(Robolectric.setupActivity(ConnectActivity_vc1.class));
        // Hang-up completes within the click; the assertions follow without idling the looper.
        call.findViewById(R.id.wr_switch_hang_up).performClick();
        assertTrue(call.isFinishing());
        assertNull(RtcSessionManager.Holder.instance.signalingClient);
        assertNull(call.webRtcHelper.session);
    }

    @Test
    public void backHangsUpSoThePeerHearsItAndTheNextCallOpensAtOnce() throws Exception {
        ConnectActivity_vc1 connect = Robolectric.setupActivity(ConnectActivity_vc1.class);
        ChatSingleActivity call = call(connect);
        List<String> heard = new CopyOnWriteArrayList<>();
        WebSocketClient peer = peer(heard);
        assertTrue(peer.connectBlocking());
        // Waits until the peer's join and answer have turned the call screen's enabled flag off,
        // so the back press below ends an answered call.
        waitFor(() -> !call.enabled);
        // Kept before the back press because the helper's session is null once the call ends, and
        // its audio track is checked after.
        CallSession media = call.webRtcHelper.session;

        call.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(call.isFinishing());
        assertNull(call.webRtcHelper.session);
        assertFalse(media.audioTrack.enabled());
        // The peer must hear peer_left, so going back also sends the leave over signaling.
        waitFor(() -> heard.stream().anyMatch(m -> m.contains("\"peer_left\"")));
        // The peer is closed first so it is not still in a room when the next call starts.
        peer.closeBlocking();
        // openedCall inside call() asserts that the new call screen opens, which is the point of
        // this step.
        call(connect);
    }

    @Test
    public void peerAnsweringHidesTheControlsAndItsLeavingFinishesTheCall() throws Exception {
        ChatSingleActivity call = call(Robolectric.setupActivity(ConnectActivity_vc1.class));
        List<String> heard = new CopyOnWriteArrayList<>();
        WebSocketClient peer = peer(heard);
        assertTrue(peer.connectBlocking());
        waitFor(() -> !call.enabled);
        // The first thing the peer hears is its own join confirmation.
        assertTrue(heard.get(0).contains("\"joined\""));
        assertEquals(View.GONE, call.controls.getVisibility());
        // Tapping the remote video brings back the controls the answer hid.
        call.remoteView.performClick();
        assertEquals(View.VISIBLE, call.controls.getVisibility());

        peer.closeBlocking();
        // Closing the peer's socket is enough to finish the call screen; the wait covers the
        // signaling round trip.
        waitFor(call::isFinishing);
        assertNull(call.webRtcHelper.session);
    }

    @Test
    public void roomAnswerWithoutFlagTrueToastsNoUserFound() throws Exception {
        // With GenerateRoom blank, the room reply is expected to count as no match.
        AppPrefs.getInstance().preferences.edit().putString("GenerateRoom", "").commit();
        ConnectActivity_vc1 connect = Robolectric.setupActivity(ConnectActivity_vc1.class);
        connect.startCall("Connecting..", false, false, false, 0);
        waitFor(connect::isFinishing);
        assertEquals("No User Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(connect).getNextStartedActivity());
    }

    @Test
    public void aRoomRequestThatCannotBeMadeOrFailsEndsTheProgressAndSaysSo() throws Exception {
        // A blank base URL means the room request cannot be made at all.
        AppPrefs.getInstance().preferences.edit().putString("app_rtc_url", "").commit();
        ConnectActivity_vc1 connect = Robolectric.setupActivity(ConnectActivity_vc1.class);
        connect.startCall("Connecting..", false, false, false, 0);
        ScreenTest.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(connect.getString(R.string.default_message), ShadowToast.getTextOfLatestToast());

        // Cleared so that the toast checked below can only come from the failed request, not the
        // first half.
        ShadowToast.reset();
        // A stopped server makes the second request fail on the network instead.
        server.stop();
        AppPrefs.getInstance().preferences.edit().putString("app_rtc_url", server.baseUrl()).commit();
        connect.startCall("Connecting..", false, false, false, 0);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(connect.getString(R.string.default_message), ShadowToast.getTextOfLatestToast());
        // Started again so that tearDown has a running server to stop.
        server.start(0);
    }

    @Test
    public void withoutPermissionsTheCheckAsksForThemAndTheGrantStartsTheCall() throws Exception {
        shadowOf(app).denyPermissions(PERMISSIONS);
        ConnectActivity_vc1 connect = Robolectric.setupActivity(ConnectActivity_vc1.class);
        new ConnectActivity_vc1.ConnectStep(connect).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shadowOf(connect).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // No room request may be sent while permissions are missing.
        assertTrue(server.requests().isEmpty());
        // Drains any intent started so far, so that openedCall below sees only the one started
        // after the grant.
        shadowOf(connect).getNextStartedActivity();

        // Granted before the callback, so a fresh permission check in the handler also passes.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // 0 is PERMISSION_GRANTED for both entries, under the request code the screen asked with.
        connect.onRequestPermissionsResult(123, PERMISSIONS, new int[]{0, 0});
        openedCall(connect);
    }
}
