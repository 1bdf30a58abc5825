/*
 * Switches between device cameras when the camera button is tapped, using the video capturer held
 * by the activity's current call session.
 */
package app.call.room;

import android.util.Log;
import android.view.View;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.VideoCapturer;

import rtc.CallSession;

public class SwitchCameraClickListener implements View.OnClickListener {
    public final RoomControlFragment fragment;

    public SwitchCameraClickListener(final RoomControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CallSession session = fragment.activity.webRtcHelper.session;
        // Does nothing when there is no session or no capturer yet; a capturer that is not a
        // camera only logs a debug line.
        if (session != null) {
            VideoCapturer videoCapturer = session.videoCapturer;
            if (videoCapturer != null) {
                if (videoCapturer instanceof CameraVideoCapturer) {
                    CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
                    // A null handler means no callback reports whether the switch succeeded or
                    // which camera is now active.
                    cameraVideoCapturer.switchCamera(null);
                } else {
                    Log.d("dds_webRtcHelper", "Will not switch camera, video caputurer is not a camera");
                }
            }
        }
    }
}
