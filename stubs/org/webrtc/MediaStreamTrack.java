package org.webrtc;

/**
 * Stands in for WebRTC's media track (org.webrtc.MediaStreamTrack, Android WebRTC is not served):
 * a plain track that carries no media, only whether it is enabled.
 */
public class MediaStreamTrack {

    private boolean enabled = true;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /**
     * Only clears enabled; WebRTC's frees the native track.
     */
    public void dispose() {
        enabled = false;
    }
}
