/*
 * Ends the chat screen after the peer leaves. It calls release() on the activity first and
 * finish() second, so release runs before the activity starts closing.
 */
package app.call.room;

import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

public class FinishCallRunnable implements Runnable {
    public final ActivityHolder holder;

    public FinishCallRunnable(final ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ChatSingleActivity chatActivity = this.holder.activity;
        chatActivity.release();
        chatActivity.finish();
    }
}
