/*
 * Makes the shared static mute button visible; posted on the UI thread when the local stream
 * starts.
 */
package app.call.room;

import android.view.View;

public class ShowMuteButtonRunnable implements Runnable {
    public ShowMuteButtonRunnable(final ActivityHolder holder) {
    }

    @Override
    public void run() {
        RoomControlFragment.muteButton.setVisibility(View.VISIBLE);
    }
}
