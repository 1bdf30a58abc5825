/*
 * Keeps the single call's state in public fields that the connect flow fills before joining, and
 * routes each signaling type to the current WebRtcSession. Messages may arrive off the main
 * thread, so the call screen is started through runOnUiThread.
 */
package webrtc;

import android.app.Activity;
import android.content.Intent;

import app.ui.dialog.IceServerConfig;

import callstate.ConnectState;

import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

import rtc.IceServer;

import signaling.SignalingClient;

/**
 * The one call at a time: its room, its signaling connection and its WebRTC session. The
 * signaling messages come here by type; joining the room opens the call screen.
 */
public class RtcSessionManager {
    public String serverUrl;
    public IceServer[] iceServers;
    public IceServerConfig.SessionArgs sessionArgs;
    public volatile SignalingClient signalingClient;
    /** 0 not in a room, 1 joining, 2 in the room. */
    public volatile int connectionState;
    public boolean initiator;
    public String roomId;
    public volatile WebRtcSession rtcSession;

    /**
     * The instance is created on first use of Holder.instance, and class loading guards that
     * creation across threads.
     */
    public static class Holder {
        public static final RtcSessionManager instance = new RtcSessionManager();
    }

    /**
     * "joined": this peer is in the room; "peer_joined": another came in (the initiator offers);
     * "offer" / "answer": the peer's side of the call; "peer_left": the peer has gone.
     */
    public void onMessage(String type) {
        // Read once, so a concurrent exitRoom that clears the field cannot empty it partway
        // through the checks below.
        WebRtcSession session = rtcSession;
        if (type.equals("joined")) {
            connectionState = 2;
            ConnectState.connected = true;
            // "joined" is handled before the null check, so it works before any WebRtcSession
            // exists; sessionArgs must already be set by then.
            final Activity activity = sessionArgs.activity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.startActivity(new Intent(activity, ChatSingleActivity.class));
                }
            });
        } else if (session == null) {
            return;
        } else if (type.equals("peer_joined") && initiator) {
            session.onPeerJoined();
        } else if (type.equals("offer")) {
            session.onOffer();
        } else if (type.equals("answer")) {
            session.onAnswer();
        } else if (type.equals("peer_left")) {
            session.onPeerLeft();
        }
    }

    /** Leaves the room and forgets the call, so the next one starts anew. */
    public void exitRoom() {
        SignalingClient client = signalingClient;
        // Cleared before leave, so offer, answer and peer messages that arrive meanwhile find no
        // session and are dropped.
        signalingClient = null;
        rtcSession = null;
        connectionState = 0;
        if (client != null) {
            client.leave();
        }
    }
}
