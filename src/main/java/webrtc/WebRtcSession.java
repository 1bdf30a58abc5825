/*
 * Holds one call's local media and turns signaling into listener events: the initiator's
 * onPeerJoined sends an offer, and the other side's onOffer answers and counts as the remote
 * stream arriving. Flags remember remote-stream and peer-left events that come before
 * startLocalStream sets the listener, and startLocalStream replays them. The synchronized methods
 * keep a live event from slipping in between the flag check and the listener being set. release
 * frees the media.
 */
package webrtc;

import org.webrtc.Camera1Enumerator;
import org.webrtc.MediaStreamTrack;

import rtc.CallEventListener;
import rtc.CallSession;
import rtc.IceServer;

import signaling.SignalingClient;

/**
 * The call between two peers of a room: the local media (CallSession), the offer and answer
 * through the signaling, and the events the call screen hears. Events that come before the
 * screen listens are kept for it.
 */
public class WebRtcSession {
    public final SignalingClient signalingClient;
    public final IceServer[] iceServers;
    public CallSession session;
    public CallEventListener listener;
    /**
     * Nothing ever resets these flags, so a listener that comes later still hears the event.
     */
    private boolean remoteStream;
    private boolean peerLeft;

    public WebRtcSession(SignalingClient signalingClient, IceServer[] iceServers) {
        this.signalingClient = signalingClient;
        this.iceServers = iceServers;
    }

    /** Opens the microphone track and the front camera (else the first one) for the listener. */
    public synchronized void startLocalStream(CallEventListener listener) {
        CallSession media = new CallSession();
        media.audioTrack = new MediaStreamTrack();
        Camera1Enumerator enumerator = new Camera1Enumerator(false);
        String[] names = enumerator.getDeviceNames();
        for (String name : names) {
            // The null check keeps the first front camera found and skips any later ones.
            if (media.videoCapturer == null && enumerator.isFrontFacing(name)) {
                media.videoCapturer = enumerator.createCapturer(name, null);
            }
        }
        // Without a front camera the first listed camera is used; with no camera at all the
        // session has no video capturer.
        if (media.videoCapturer == null && names.length > 0) {
            media.videoCapturer = enumerator.createCapturer(names[0], null);
        }
        if (media.videoCapturer != null) {
            media.videoCapturer.startCapture(1280, 720, 30);
        }
        session = media;
        this.listener = listener;
        listener.onLocalStream();
        if (remoteStream) {
            listener.onRemoteStream();
        }
        if (peerLeft) {
            listener.onPeerLeft();
        }
    }

    /** A peer came into the room: offer it the call. */
    public void onPeerJoined() {
        signalingClient.send("offer");
    }

    /** The peer offers the call: answer it; its media follows. */
    public void onOffer() {
        signalingClient.send("answer");
        onAnswer();
    }

    /** The peer answered: its media arrives. */
    public synchronized void onAnswer() {
        remoteStream = true;
        if (listener != null) {
            listener.onRemoteStream();
        }
    }

    public synchronized void onPeerLeft() {
        peerLeft = true;
        if (listener != null) {
            listener.onPeerLeft();
        }
    }

    /** Stops the camera and the microphone track. */
    public synchronized void release() {
        if (session != null) {
            session.audioTrack.dispose();
            if (session.videoCapturer != null) {
                session.videoCapturer.dispose();
            }
            // Cleared so that a second release does nothing; the listener and the flags stay as
            // they are.
            session = null;
        }
    }
}
