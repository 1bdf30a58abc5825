/*
 * Handles a tap on the language option of the report dialog. It confirms with a toast, dismisses
 * the dialog, and hangs up through the fragment's activity, the same steps as every other report
 * reason.
 */
package app.call.room;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public class LanguageReportClickListener implements View.OnClickListener {
    public final RoomControlFragment fragment;
    public final Dialog dialog;

    public LanguageReportClickListener(final RoomControlFragment fragment, final Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RoomControlFragment controlFragment = this.fragment;
        Dialog reportDialog = this.dialog;
        Toast.makeText(controlFragment.getActivity(), "User Reported Successfully...", Toast.LENGTH_SHORT).show();
        reportDialog.dismiss();
        // Hanging up comes last, after the dialog is dismissed.
        this.fragment.activity.hangUp();
    }
}
