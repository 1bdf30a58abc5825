/*
 * Toggles the local microphone. It flips the fragment's micEnabled flag, swaps the mute button
 * icon, and enables or disables the call session's audio track to match the new flag.
 */
package app.call.room;

import android.view.View;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

import org.webrtc.MediaStreamTrack;

import rtc.CallSession;

public class MicToggleClickListener implements View.OnClickListener {
    public final RoomControlFragment fragment;

    public MicToggleClickListener(final RoomControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The flag starts true in RoomControlFragment, so the first tap sets it to false.
        boolean toggled = !this.fragment.micEnabled;
        this.fragment.micEnabled = toggled;
        if (toggled) {
            RoomControlFragment.muteButton.setImageResource(R.drawable.ic_mic_off_black_24dp);
        } else {
            RoomControlFragment.muteButton.setImageResource(R.drawable.ic_mic_black_24dp);
        }

        ChatSingleActivity chatActivity = this.fragment.activity;
        boolean micOn = this.fragment.micEnabled;
        CallSession session = chatActivity.webRtcHelper.session;
        // Before media is set up, the session or its audio track can be null; then only the flag
        // and icon change and no track is touched.
        if (session != null) {
            MediaStreamTrack track = session.audioTrack;
            if (track != null) {
                track.setEnabled(micOn);
            }
        }
    }
}
