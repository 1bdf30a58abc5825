/*
 * Closes the report dialog when its close icon is tapped. Unlike the report options, it neither
 * shows a toast nor ends the call.
 */
package app.call.room;

import android.app.Dialog;
import android.view.View;

public class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(final RoomControlFragment fragment, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
