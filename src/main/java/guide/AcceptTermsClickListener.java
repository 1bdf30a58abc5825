/*
 * Click handler for the privacy dialog's accept button. It closes the dialog only when the
 * checkbox is ticked, and otherwise shows a short toast and leaves the dialog open.
 */
package guide;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.karumi.dexter.R;
import com.torroVo.lpCall741.Videocall1.video_guide.New_vc1;

import java.util.Objects;

public class AcceptTermsClickListener implements View.OnClickListener {
    public final New_vc1 activity;
    public final Dialog dialog;

    public AcceptTermsClickListener(New_vc1 new_vc1, Dialog dialog) {
        this.activity = new_vc1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        New_vc1 new_vc1 = this.activity;
        CheckBox checkBox = (CheckBox) this.dialog.findViewById(R.id.checkbox);
        Dialog dialog = this.dialog;
        Objects.requireNonNull(new_vc1);
        if (checkBox.isChecked()) {
            // The pending flag is cleared and the dialog dismissed only in the checked case. The
            // dialog is built non-cancelable, so a back press does not close it.
            new_vc1.consentChecker.setPending(false);
            dialog.dismiss();
            return;
        }
        Toast.makeText(new_vc1, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
    }
}
