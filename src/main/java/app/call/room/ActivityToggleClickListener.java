/*
 * Click handler that flips the chat activity's enabled state by passing the negation of its
 * current enabled flag to setEnabledState.
 */
package app.call.room;

import android.view.View;

import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

public class ActivityToggleClickListener implements View.OnClickListener {
    public final ChatSingleActivity activity;

    public ActivityToggleClickListener(final ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setEnabledState(!activity.enabled);
    }
}
