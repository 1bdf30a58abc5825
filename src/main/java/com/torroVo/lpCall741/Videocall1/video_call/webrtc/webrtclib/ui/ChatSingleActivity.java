/*
 * Hosts one WebRTC call screen over the session held by RtcSessionManager's singleton. onCreate
 * finds the views, wires the tap toggle, takes the shared session and, on a first start only, adds
 * the controls fragment; onPostCreate then starts the local stream through the ActivityHolder.
 * hangUp and release both leave the room through the same singleton.
 */
package com.torroVo.lpCall741.Videocall1.video_call.webrtc.webrtclib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.call.room.ActivityHolder;
import app.call.room.ActivityToggleClickListener;
import app.call.room.FinishCallRunnable;
import app.call.room.RoomControlFragment;

import com.torroVo.lpCall741.R;

import org.webrtc.SurfaceViewRenderer;

import webrtc.RtcSessionManager;
import webrtc.WebRtcSession;

/**
 * The call screen: the peer's video, the local preview and the call controls
 * (RoomControlFragment), which a tap on the video shows or hides.
 */
public class ChatSingleActivity extends AppCompatActivity {
    /**
     * The session comes from the shared manager; this screen does not create it.
     */
    public WebRtcSession webRtcHelper;
    /** Whether the call controls show. */
    public boolean enabled = true;
    /**
     * Wraps this screen for the session and for FinishCallRunnable.
     */
    public ActivityHolder holder;
    public View controls;
    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wr_activity_chat_single);
        localView = findViewById(R.id.wr_local_view);
        remoteView = findViewById(R.id.wr_remote_view);
        controls = findViewById(R.id.wr_controls);
        remoteView.setOnClickListener(new ActivityToggleClickListener(this));
        holder = new ActivityHolder(this);
        webRtcHelper = RtcSessionManager.Holder.instance.rtcSession;
        // After a configuration change the fragment manager restores the old fragment, so adding
        // it again would stack a second set of controls.
        if (savedInstanceState == null) {
            RoomControlFragment fragment = new RoomControlFragment();
            Bundle args = new Bundle();
            args.putBoolean("videoEnable", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.wr_controls, fragment).commit();
        }
        // Back hangs up as the hang-up button does.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                hangUp();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The controls' views exist from here on, so the session's events find them.
        webRtcHelper.startLocalStream(holder);
    }

    /** Shows (true) or hides (false) the call controls. */
    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        // GONE rather than INVISIBLE, so the hidden controls take no layout space and receive no
        // taps.
        controls.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Leaves the room, then finishes the screen. */
    public void hangUp() {
        // The room is left before the finish is queued; runOnUiThread runs FinishCallRunnable at
        // once when already on the main thread, and posts it otherwise.
        RtcSessionManager.Holder.instance.exitRoom();
        runOnUiThread(new FinishCallRunnable(holder));
    }

    /** Stops the local media and the video views, and leaves the room if still in it. */
    public void release() {
        // The session is released first, then the room is left, then both renderers are released;
        // calling release after hangUp calls exitRoom a second time.
        webRtcHelper.release();
        RtcSessionManager.Holder.instance.exitRoom();
        localView.release();
        remoteView.release();
    }
}
