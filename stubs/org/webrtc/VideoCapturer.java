package org.webrtc;

/** Stands in for WebRTC's org.webrtc.VideoCapturer (Android WebRTC is not served). */
public interface VideoCapturer {

    /**
     * Here without WebRTC's initialize and its frame observer.
     */
    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();
}
