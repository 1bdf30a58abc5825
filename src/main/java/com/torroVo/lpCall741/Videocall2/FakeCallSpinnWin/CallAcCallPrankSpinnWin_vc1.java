/*
 * Plays a video from the URL in the "Random" intent extra through ExoPlayer, full screen, while
 * the device camera shows in a small inset, laid out as a video call screen. onCreate builds the
 * player, opens a camera and wires the buttons for camera switch, preview show and hide, mic and
 * speaker icons, report and hang-up. The camera field is shared by the switch handler, onPause
 * (which releases it and sets it null) and onResume (which reopens cameraId when it is null). The
 * speaker button mutes by setting the player volume to zero and restores savedVolume. The player
 * is released in onDestroy, however the screen closes.
 */
package com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torroVo.lpCall741.R;

import app.adconfig.BannerAdLoader;

import calls.PlayerEventListener;

import camerapreview.CameraPreview;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class CallAcCallPrankSpinnWin_vc1 extends Activity {

    /**
     * Built in onCreate. The back, hang-up and report paths stop it, and onDestroy releases it.
     */
    public ExoPlayer playerWrapper;
    public PlayerView playerView;
    public DefaultDataSourceFactory dataSourceFactory;
    public BandwidthMeter bandwidthMeter;
    /**
     * Set true before the player is built, so playback starts as soon as enough of the video is
     * buffered after prepare.
     */
    public boolean playWhenReady;
    public Context hostContext;
    public CameraPreview cameraPreview;
    public Camera camera;
    public ImageView micButton;
    public ImageView blockButton;
    public ImageView showButton;
    public ImageView hideButton;
    public ImageView disconnectButton;
    /**
     * Which way the next tap of the switch button goes: true means it looks for a back-facing
     * camera, false for a front-facing one.
     */
    public boolean useFrontCamera = true;
    // The id of the camera in use, which onResume opens again.
    public int cameraId = 1;
    public LinearLayout preview;
    public ImageView speakerButton;
    public Dialog dialog;
    public float savedVolume; // Variable to store the volume level before muting

    /**
     * Current state of the mic and speaker buttons. Each tap flips the flag and swaps the button's
     * icon to match.
     */
    public Boolean micMuted = false;
    public Boolean speakerMuted = false;

    public String randomValue;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        playerWrapper.stop();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Keeps the call out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_call_callprank_spinnn_win_vc1);

        RelativeLayout topad= findViewById(R.id.adMobView11);
        BannerAdLoader ads_ = new BannerAdLoader(this, topad);
        ads_.load();



        hostContext=this;
        // The launching screen puts one entry of its fetched URL list here. The string is parsed
        // as the video Uri below.
        randomValue = getIntent().getStringExtra("Random");

        // The same meter is passed to the data source factory as its transfer listener and to the
        // player builder, so both feed one bandwidth estimate.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();



            // Falls back to "?" when the package lookup fails, so the user agent string can still
            // be built.
            String versionName = "?";
            try {
                String packageName = getPackageName();
                versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            String androidRelease = Build.VERSION.RELEASE;
            this.dataSourceFactory = new DefaultDataSourceFactory(this, "mediaPlayerSample/" + versionName + " (Linux;Android " + androidRelease + ") ExoPlayerLib/2.7.0", (TransferListener) this.bandwidthMeter);




        this.playWhenReady = true;

        {
            this.playerView = findViewById(R.id.video_viewCall_callprank);
            this.playerView.requestFocus();

            // Apart from the shared bandwidth meter, the player uses default renderers, track
            // selection and buffering.
            this.playerWrapper = new ExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(new DefaultTrackSelector(this)).setLoadControl(new DefaultLoadControl()).setBandwidthMeter(this.bandwidthMeter).build();

            this.playerView.setPlayer(this.playerWrapper);

            this.playerWrapper.setPlayWhenReady(this.playWhenReady);

            this.playerWrapper.addListener(new PlayerEventListener(this));

            // Reads the URL as one progressive file, and the default extractors detect its
            // container format.
            MediaSource mediaSourceHolder =
                    new ProgressiveMediaSource.Factory(this.dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(randomValue)));

            // Starts loading. Together with playWhenReady, the video begins once it is buffered.
            this.playerWrapper.prepare(mediaSourceHolder);

        }

        // Opens camera id 1 (id 0 on a device with one camera) with useFrontCamera true, without
        // checking which way that camera faces.
        if (Camera.getNumberOfCameras() < 2) {
            cameraId = 0;
        }
        // Camera.open throws a RuntimeException if the camera can't be connected, which would end
        // onCreate here.
        camera = Camera.open(cameraId);
        // Rotates the preview 90 degrees for the portrait layout.
        camera.setDisplayOrientation(90);


        preview = findViewById(R.id.cPreviewCallPrank);

        ViewGroup.LayoutParams params = preview.getLayoutParams();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.3); // 30% of screen width
        // Gives the box a 2:3 shape, with the division done first in integers. On a 1080 px wide
        // screen the width is 324 and the height is 162 * 3 = 486.
        params.height = (params.width / 2) * 3;
        preview.setLayoutParams(params);



        // One preview view is kept for the screen's life. Switching and resuming hand it a new
        // camera through setCamera instead of making a new view.
        cameraPreview = new CameraPreview(hostContext,camera);

        preview.addView(cameraPreview);

        ImageView swipeCamera= findViewById(R.id.swipeCallPrank);
        swipeCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a device with one camera the tap does nothing, and the open camera is kept.
                if (Camera.getNumberOfCameras() > 1) {

                    // The current camera is released and nulled before another id is opened,
                    // freeing the device for the open below.
                    if (camera != null) {
                        camera.stopPreview();
                        camera.setPreviewCallback(null);
                        camera.release();
                        camera = null;
                    }

                    if (useFrontCamera) {
                        // Switch to back camera
                        int backCameraId = -1;
                        // Takes the first camera that reports itself as back-facing.
                        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                backCameraId = i;
                                // The flag flips only when a matching camera is found. If none is
                                // found, camera stays null and no camera is passed to cameraPreview.
                                useFrontCamera = false;
                                break;
                            }
                        }
                        if (backCameraId >= 0) {
                            camera = Camera.open(backCameraId);
                            // Recording the id lets onResume reopen this same camera after a
                            // pause.
                            cameraId = backCameraId;
                            camera.setDisplayOrientation(90);
                            cameraPreview.setCamera(camera);
                        }
                    } else {
                        // Switch to front camera
                        int frontCameraId = -1;
                        // Takes the first camera that reports itself as front-facing. As with the
                        // back search, the flag flips only on a match.
                        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, cameraInfo);
                            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                frontCameraId = i;
                                useFrontCamera = true;
                                break;
                            }
                        }
                        if (frontCameraId >= 0) {
                            camera = Camera.open(frontCameraId);
                            cameraId = frontCameraId;
                            camera.setDisplayOrientation(90);
                            cameraPreview.setCamera(camera);
                        }
                    }
                }
            }
        });

        // Starts preview on the camera opened above. Cameras opened by the switch handler
        // are passed to cameraPreview and are not started here.
        camera.startPreview();



         micButton= findViewById(R.id.unmuteCallCallPrank);
         blockButton= findViewById(R.id.blockCallPrank);
            showButton= findViewById(R.id.visibleCallPrank);
            hideButton= findViewById(R.id.unvisibleCallPrank);

        disconnectButton= findViewById(R.id.disconectCallPrank);
        speakerButton= findViewById(R.id.speakerCallPrank);

        // Both handlers hide their own button and show the other. Only one is visible at a time,
        // so cameraPreview is never removed or added twice in a row.
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Takes the camera view out of its box. The camera itself stays open.
                preview.removeView(cameraPreview);
                hideButton.setVisibility(View.VISIBLE);
                showButton.setVisibility(View.GONE);

            }
        });

       hideButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Puts the same camera view back into the box.
               preview.addView(cameraPreview);
               showButton.setVisibility(View.VISIBLE);
               hideButton.setVisibility(View.GONE);
           }
       });

        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag and the icon change here.
                if(!micMuted){
                    micMuted=true;
                    micButton.setImageResource(R.drawable.mute_mic_callprank_spinnn_win);
                }
                else {
                    micMuted=false;
                    micButton.setImageResource(R.drawable.unmute_mic_callprank_);

                }

            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the player when one exists. finish() then runs in either case.
                if(playerWrapper != null) {
                    playerWrapper.stop();
                    playerWrapper.release();
                    finish();
                }

                finish();
            }
        });
        findViewById(R.id.privacyy_short_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and kept in the field, so its two button
                // handlers can reach it.
                dialog = new Dialog(CallAcCallPrankSpinnWin_vc1.this, R.style.Transparent);
                dialog.setContentView(R.layout.report_dailog_seven_hot);
                // Cancels the report and only closes the dialog.
                dialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // Confirms the report: closes the dialog, shows a toast, stops and releases the
                // player and closes the screen.
                dialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Toast.makeText(hostContext, "User Blocked", Toast.LENGTH_SHORT).show();

                        if(playerWrapper != null) {
                            playerWrapper.stop();
                            playerWrapper.release();
                        }

                        finish();

                    }
                });

                dialog.show();
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!speakerMuted) {
                    // Mute the speaker
                    savedVolume = playerWrapper.getVolume(); // Save the current volume level
                    speakerMuted = true;
                    playerWrapper.setVolume(0);
                    speakerButton.setImageResource(R.drawable.mute_speaker_callprank);
                } else {
                    // Unmute the speaker
                    speakerMuted = false;
                    playerWrapper.setVolume(savedVolume); // Restore the volume level
                    speakerButton.setImageResource(R.drawable.unmute_speaker_callprank_);
                }
            }
        });


    }



    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera while the screen is hidden. Nulling it tells onResume to
        // reopen it.
        if(camera!=null){
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;}
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera that was in use before the pause.
        if (camera == null) {
            camera = Camera.open(cameraId);

            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            Log.d("nu", "null");
        }
        else{
            Log.d("nu", "no null");

        }
    }

    /** Releases the player however the screen closes (back, the system, or the buttons). */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every way out, including after the hang-up or report buttons have already
        // released the player.
        playerWrapper.release();
    }
}
