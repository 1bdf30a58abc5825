/*
 * Click handler that closes the dialog it was built with and leaves the activity running.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.torroVo.lpCall741.Videocall1.MainActivity_vc1;
import com.torroVo.lpCall741.Videocall1.StartActivity_vc1;

public class StartDismissListener implements View.OnClickListener {

	public final Dialog dialog;

	public StartDismissListener(StartActivity_vc1 activity, Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		Dialog dialog = this.dialog;
		// The value read here is not used
		int state = MainActivity_vc1.INITIAL_VALUE;
		// Dismissing returns the user to the activity beneath it.
		dialog.dismiss();
	}
}
