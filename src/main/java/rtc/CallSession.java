/*
 * Filled by WebRtcSession.startLocalStream and emptied by release; videoCapturer stays null when
 * the device lists no camera.
 */
package rtc;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoCapturer;

/**
 * The local media of a call: the microphone track and the camera capturer.
 */
public class CallSession {
    public MediaStreamTrack audioTrack;
    public VideoCapturer videoCapturer;
}
