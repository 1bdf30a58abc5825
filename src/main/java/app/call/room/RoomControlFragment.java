/*
 * Fragment holding the in-call control buttons for the chat activity. onAttach caches the host as
 * ChatSingleActivity and reads from the arguments whether video is enabled. onCreateView inflates
 * the control layout once, shows the camera switch only for video calls, and wires the mute,
 * hang-up, camera and report buttons to their listeners. The listeners read and write this
 * fragment's public fields, so onAttach must run before any button can be tapped.
 */
package app.call.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui.ChatSingleActivity;

public final class RoomControlFragment extends Fragment {
    /**
     * Set in onAttach; the cast throws ClassCastException if the host is not a ChatSingleActivity.
     */
    public ChatSingleActivity activity;
    public boolean videoEnabled;
    /**
     * Starts true and is flipped by MicToggleClickListener, which keeps the audio track in step
     * with it.
     */
    public boolean micEnabled = true;
    public ImageButton cameraButton;
    /**
     * Static so ShowMuteButtonRunnable can reach it without a fragment reference; it holds the
     * button of whichever fragment instance inflated its view last.
     */
    public static ImageButton muteButton;
    public ImageButton hangUpButton;
    public ImageButton reportButton;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (ChatSingleActivity) this.getActivity();
        Bundle args = this.getArguments();
        // Without arguments, or without the "videoEnable" key, videoEnabled stays false and the
        // camera button is hidden.
        if (args != null) {
            this.videoEnabled = args.getBoolean("videoEnable");
            args.getString("call_type");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        // The control view is inflated once and reused afterwards
        if (this.rootView == null) {
            // Inflated with attachToRoot false, because the fragment framework attaches the
            // returned view itself.
            View view = inflater.inflate(R.layout.wr_fragment_room_control_single, container, false);
            this.rootView = view;
            muteButton = (ImageButton) view.findViewById(R.id.wr_switch_mute);
            this.hangUpButton = (ImageButton) view.findViewById(R.id.wr_switch_hang_up);
            this.cameraButton = (ImageButton) view.findViewById(R.id.wr_switch_camera);
            this.reportButton = (ImageButton) view.findViewById(R.id.report_btn);
            // Reads the videoEnabled value captured in onAttach, which runs before onCreateView.
            if (this.videoEnabled) {
                this.cameraButton.setVisibility(View.VISIBLE);
            } else {
                this.cameraButton.setVisibility(View.GONE);
            }

            this.reportButton.setOnClickListener(new ReportDialogClickListener(this));
            muteButton.setOnClickListener(new MicToggleClickListener(this));
            this.hangUpButton.setOnClickListener(new HangUpClickListener(this));
            this.cameraButton.setOnClickListener(new SwitchCameraClickListener(this));
        }
        contentView = this.rootView;

        return contentView;
    }
}
