/*
 * ExoPlayer listener bound to one prank call screen; it reaches into the screen's playerWrapper so
 * that the end of playback stops the player, frees it and closes the screen.
 */
package calls;

import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.torroVo.lpCall741.Videocall2.FakeCallSpinnWin.CallAcCallPrankSpinnWin_vc1;

/**
 * The prank call screen's player listener: the call ends with its video, as the disconnect button
 * ends it; playback errors are logged.
 */
public class PlayerEventListener implements Player.Listener {

    private final CallAcCallPrankSpinnWin_vc1 activity;

    public PlayerEventListener(CallAcCallPrankSpinnWin_vc1 activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            // Stop comes before release, and both before finish, so the player is freed before the
            // screen goes away.
            activity.playerWrapper.stop();
            activity.playerWrapper.release();
            activity.finish();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e("PlayerEventListener", "playback failed", error);
    }
}
