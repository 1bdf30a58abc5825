/*
 * Click handler that swaps the current dialog for a privacy dialog. It dismisses the first dialog,
 * builds a non-cancelable one from the privacy layout and loads a bundled HTML page into its
 * WebView. It then wires the accept button to AcceptTermsClickListener before showing the dialog.
 */
package guide;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.torroVo.lpCall741.R;
import com.torroVo.lpCall741.Videocall1.video_guide.New_vc1;

import java.util.Objects;

import app.dialogviews.DialogViewFinder;
import app.dialoglayout.DialogLayoutHelper;
import app.ui.dialog.PrivacyDialogHelper;

public class PrivacyDialogClickListener implements View.OnClickListener {
    public final New_vc1 activity;
    public final Dialog dialog;

    public PrivacyDialogClickListener(New_vc1 new_vc1, Dialog dialog) {
        this.activity = new_vc1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        New_vc1 new_vc1 = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(new_vc1);
        dialog.dismiss();
        Dialog privacyDialog = new Dialog(new_vc1);
        // Feature 1 is the platform's no-title flag, so the dialog shows without a title bar.
        privacyDialog.requestWindowFeature(1);
        privacyDialog.setContentView(R.layout.privacy_dialog_vc1);
        // Because the dialog is not cancelable, the accept button's checkbox test decides when it
        // closes.
        privacyDialog.setCancelable(false);
        // The dialog is sized to full width and wrapped height before the WebView is looked up.
        // loadPageAndFind takes the page address and the accept id, and returns the view that
        // receives the click listener.
        PrivacyDialogHelper.loadPageAndFind((WebView) DialogViewFinder.findView(0, DialogLayoutHelper.applyLayout(privacyDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT), privacyDialog, R.id.privacy), true,
                "file:///android_asset/privacy2.html", privacyDialog, R.id.accept).setOnClickListener(new AcceptTermsClickListener(new_vc1, privacyDialog));
        privacyDialog.show();
    }
}
