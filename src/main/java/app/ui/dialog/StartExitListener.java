/*
 * Exit action for a dialog on StartActivity_vc1. A click dismisses the dialog, then finishes this
 * activity and every activity below it in the task that shares its affinity.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.torroVo.lpCall741.Videocall1.StartActivity_vc1;

public class StartExitListener implements View.OnClickListener {

	public final StartActivity_vc1 activity;
	public final Dialog dialog;

	public StartExitListener(StartActivity_vc1 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		activity.finishAffinity();
	}
}
