/*
 * Turns call events into UI work on the chat activity. Each callback posts a Runnable through
 * runOnUiThread, so the UI change runs on the activity's main thread whichever thread delivered
 * the event.
 */
package app.call.room;

import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

import rtc.CallEventListener;

public final class ActivityHolder implements CallEventListener {
    public final ChatSingleActivity activity;

    public ActivityHolder(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocalStream() {
        activity.runOnUiThread(new ShowMuteButtonRunnable(this));
    }

    @Override
    public void onRemoteStream() {
        activity.runOnUiThread(new DisableVideoRunnable(this));
    }

    @Override
    public void onPeerLeft() {
        // When the peer leaves, the call ends and the screen closes; see FinishCallRunnable.
        activity.runOnUiThread(new FinishCallRunnable(this));
    }
}
