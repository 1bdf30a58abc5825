package org.webrtc;

/** Stands in for WebRTC's org.webrtc.CameraVideoCapturer (Android WebRTC is not served). */
public interface CameraVideoCapturer extends VideoCapturer {

    /** Moves the capture to the next camera; the handler, when given, hears the result. */
    void switchCamera(CameraSwitchHandler switchEventsHandler);

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    /**
     * Empty here; WebRTC's reports camera opening, errors and closing.
     */
    interface CameraEventsHandler {
    }
}
