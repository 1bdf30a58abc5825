/*
 * Swaps a dialog on Gender_Act_vc1 for a privacy dialog. A click dismisses the current dialog and
 * builds a titleless, non-cancelable dialog whose web view shows a bundled privacy page. Its
 * accept button is then handed to GenderPrivacyAcceptListener along with the new dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.Gender_Act_vc1;

import app.dialoglayout.DialogLayoutHelper;
import app.dialogviews.DialogViewFinder;

public class GenderPrivacyOpenListener implements View.OnClickListener {

	public final Gender_Act_vc1 activity;
	public final Dialog dialog;

	public GenderPrivacyOpenListener(final Gender_Act_vc1 activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		Gender_Act_vc1 activity = this.activity;
		Dialog dialog = this.dialog;
		dialog.dismiss();
		Dialog privacyDialog = new Dialog(activity);
		// Android requires the title feature to be requested before setContentView, or it throws.
		privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		privacyDialog.setContentView(R.layout.privacy_dialog_vc1);
		// Back presses and outside taps cannot close it, so the accept listener's checkbox test is
		// the only exit shown here.
		privacyDialog.setCancelable(false);
		PrivacyDialogHelper.loadPageAndFind((WebView) DialogViewFinder.findView(0, DialogLayoutHelper.applyLayout(privacyDialog, -1, -2), privacyDialog, R.id.privacy), true,
				"file:///android_asset/privacy2.html", privacyDialog, R.id.accept).setOnClickListener(new GenderPrivacyAcceptListener(activity, privacyDialog));
		privacyDialog.show();
	}
}
