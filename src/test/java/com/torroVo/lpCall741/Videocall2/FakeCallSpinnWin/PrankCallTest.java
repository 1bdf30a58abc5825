/*
 * Robolectric tests of the prank call: the connect screen fetches a video list from the stub
 * server, counts down, and starts the call screen with one listed URL in the "Random" extra. The
 * call screen plays that video and shows a camera preview with mic, speaker, camera-switch,
 * disconnect and report controls. setUp serves the list from a local server, publishes its base
 * URL through a system property that tearDown clears, grants camera and storage permissions and
 * adds fake cameras. The control tests build the call screen directly with a placeholder video
 * from the same server, skipping the list and countdown.
 */
package com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.torroVo.lpCall741.ScreenTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.torroVo.lpCall741.R;

import com.torroVo.lpCall741.ScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import calls.VideoListErrorListener;
import network.ServiceUrls;
import stubserver.ServiceStubServer;

@RunWith(RobolectricTestRunner.class)
public class PrankCallTest {

    private ServiceStubServer server;

    @Before
    public void setUp() throws Exception {
        server = new ServiceStubServer();
        server.start(0);
        // The app takes its service base URL from this property; clearing it in tearDown keeps it
        // from pointing at a stopped server in later tests.
        System.setProperty(ServiceUrls.PROPERTY, server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenTest.addCameras();
    }

    @After
    public void tearDown() {
        System.clearProperty(ServiceUrls.PROPERTY);
        server.stop();
    }

    private ActivityController<CallAcCallPrankSpinnWin_vc1> callController() {
        // Same extra key the connect screen fills, here pointing at a placeholder video on the
        // stub server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallAcCallPrankSpinnWin_vc1.class)
                .putExtra("Random", server.baseUrl() + "videos/placeholder1.mp4");
        return Robolectric.buildActivity(CallAcCallPrankSpinnWin_vc1.class, intent).setup();
    }

    private CallAcCallPrankSpinnWin_vc1 callScreen() {
        return callController().get();
    }

    /**
     * The resource id the button's drawable was made from, so icons can be compared by id.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listArrivesCountdownEndsAndCallPlaysAVideoFromIt() throws Exception {
        ConnectAcCallPrank_vc1 connect = Robolectric.setupActivity(ConnectAcCallPrank_vc1.class);
        // The list is fetched off the main thread, so its arrival is polled for.
        waitFor(() -> connect.dataLoaded);
        assertTrue(server.requests().contains("GET /db.json"));
        assertTrue(connect.videoUrls.size() >= 44);

        // Seven seconds of fake main-loop time lets the countdown run out and start the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent started = shadowOf(connect).getNextStartedActivity();
        assertEquals(CallAcCallPrankSpinnWin_vc1.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("Random");
        assertTrue(connect.videoUrls.contains(url));
        assertTrue(connect.isFinishing());

        CallAcCallPrankSpinnWin_vc1 call =
                Robolectric.buildActivity(CallAcCallPrankSpinnWin_vc1.class, started).setup().get();
        assertEquals(url, call.playerWrapper.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(call.playerWrapper.getPlayWhenReady());
        String videoPath = url.substring(url.indexOf("/videos/"));
        waitFor(() -> server.requests().contains("GET " + videoPath));

        // The 3 s video plays out on the fake clock; its end closes the call as the disconnect button
        // does, releasing the player and so ending its playback thread.
        Thread playback = call.playerWrapper.getPlaybackLooper().getThread();
        // Steps the fake clock by 100 ms for at most 100 rounds (10 s in all). The real 20 ms
        // sleep gives the player's own thread time to work between steps.
        for (int i = 0; i < 100 && !call.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(call.isFinishing());
        waitFor(() -> !playback.isAlive());
    }

    @Test
    public void thePermissionDialogPausesTheCountdownWithoutEndingIt() throws Exception {
        // With CAMERA denied, setup shows the permission dialog, under request code 4.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<ConnectAcCallPrank_vc1> controller =
                Robolectric.buildActivity(ConnectAcCallPrank_vc1.class).setup();
        ConnectAcCallPrank_vc1 connect = controller.get();
        assertEquals(4, shadowOf(connect).getLastRequestedPermission().requestCode);
        // The dialog pausing and resuming the screen must not finish it.
        controller.pause();
        assertFalse(connect.isFinishing());
        controller.resume();
        waitFor(() -> connect.dataLoaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(CallAcCallPrankSpinnWin_vc1.class.getName(),
                shadowOf(connect).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedListFetchLeavesTheCountdownWithoutACall() throws Exception {
        // Stopped before the connect screen starts, so the list fetch fails and is logged under
        // the listener's tag.
        server.stop();
        ConnectAcCallPrank_vc1 connect = Robolectric.setupActivity(ConnectAcCallPrank_vc1.class);
        waitFor(() -> !ShadowLog.getLogsForTag(VideoListErrorListener.TAG).isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(connect.dataLoaded);
        // The countdown still runs to zero, but with no list loaded no call is started.
        assertEquals("00:00", connect.timerText.getText().toString());
        assertNull(shadowOf(connect).getNextStartedActivity());
        // Started again so tearDown stops a running server.
        server.start(0);
    }

    @Test
    public void micAndSpeakerTogglesChangeIconAndVolume() {
        CallAcCallPrankSpinnWin_vc1 call = callScreen();
        call.micButton.performClick();
        assertEquals(R.drawable.mute_mic_callprank_spinnn_win, iconOf(call.micButton));
        call.micButton.performClick();
        assertEquals(R.drawable.unmute_mic_callprank_, iconOf(call.micButton));

        // A non-default volume proves the speaker toggle restores the previous volume rather than
        // a fixed one.
        call.playerWrapper.setVolume(0.6f);
        call.speakerButton.performClick();
        assertEquals(0f, call.playerWrapper.getVolume(), 0f);
        assertEquals(R.drawable.mute_speaker_callprank, iconOf(call.speakerButton));
        call.speakerButton.performClick();
        assertEquals(0.6f, call.playerWrapper.getVolume(), 0f);
        assertEquals(R.drawable.unmute_speaker_callprank_, iconOf(call.speakerButton));
    }

    @Test
    public void previewHidesShowsAndSwitchesCamera() {
        CallAcCallPrankSpinnWin_vc1 call = callScreen();
        assertSame(call.cameraPreview, call.preview.getChildAt(0));
        // The show button removes the preview from its container and reveals the hide button; hide
        // puts the same preview back.
        call.showButton.performClick();
        assertEquals(0, call.preview.getChildCount());
        assertEquals(View.VISIBLE, call.hideButton.getVisibility());
        call.hideButton.performClick();
        assertSame(call.cameraPreview, call.preview.getChildAt(0));
        assertEquals(View.GONE, call.hideButton.getVisibility());

        Camera front = call.camera;
        // Switching releases the open camera before opening the other one and restarts the preview
        // on the same surface holder.
        call.findViewById(R.id.swipeCallPrank).performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(call.useFrontCamera);
        assertTrue(shadowOf(call.camera).isPreviewing());
        assertSame(call.cameraPreview.getHolder(), shadowOf(call.camera).getPreviewDisplay());
        call.findViewById(R.id.swipeCallPrank).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(call.useFrontCamera);
    }

    @Test
    public void backClosesTheCallAndReleasesThePlayer() throws Exception {
        ActivityController<CallAcCallPrankSpinnWin_vc1> controller = callController();
        Thread playback = controller.get().playerWrapper.getPlaybackLooper().getThread();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Drives the lifecycle to destroy; the player's thread must end after the release.
        controller.pause().stop().destroy();
        waitFor(() -> !playback.isAlive());
    }

    @Test
    public void aDeviceWithOneCameraOpensThatCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Clears the cameras from addCameras so that only a back camera at id 0 exists.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        callScreen();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void disconnectClosesTheCall() {
        CallAcCallPrankSpinnWin_vc1 call = callScreen();
        call.disconnectButton.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void reportNoKeepsTheCallAndBlockClosesIt() {
        CallAcCallPrankSpinnWin_vc1 call = callScreen();
        call.findViewById(R.id.privacyy_short_video).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "reno" only closes the dialog; "reyes" below toasts and ends the call.
        dialog.findViewById(R.id.reno).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(call.isFinishing());

        call.findViewById(R.id.privacyy_short_video).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reyes).performClick();
        assertEquals("User Blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }
}
