/*
 * Accept handler for the privacy dialog opened from Age_Act_vc1. Only when the dialog's checkbox
 * is ticked does a click clear the activity's pending consent and dismiss the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.karumi.dexter.R;
import com.torroVo.lpCall741.Videocall1.Age_Act_vc1;

public class PrivacyAcceptListener implements View.OnClickListener {

	public final Age_Act_vc1 activity;
	public final Dialog dialog;

	public PrivacyAcceptListener(final Age_Act_vc1 activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		Age_Act_vc1 activity = this.activity;
		CheckBox checkBox = dialog.findViewById(R.id.checkbox);
		Dialog dialog = this.dialog;
		if (checkBox.isChecked()) {
			activity.consentChecker.setPending(false);
			dialog.dismiss();
		} else {
			// An unticked box keeps the dialog open and just shows a toast, so acceptance cannot
			// be skipped by pressing the button.
			Toast.makeText(activity, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
		}
	}
}
