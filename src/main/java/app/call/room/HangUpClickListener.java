/*
 * Hang-up button handler that delegates to the chat activity's hangUp(), reached through the
 * fragment field set in onAttach.
 */
package app.call.room;

import android.view.View;

public class HangUpClickListener implements View.OnClickListener {
    public final RoomControlFragment fragment;

    public HangUpClickListener(final RoomControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.hangUp();
    }
}
