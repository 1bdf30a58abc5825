/*
 * Builds and shows the report dialog at the bottom of the screen when the report button is tapped.
 * Each tap creates a fresh untitled Dialog from the fragment's host activity, stretches it to full
 * width at the bottom, and attaches one listener per report reason plus one for the close icon.
 * Every reason listener receives the same fragment and dialog, so any choice confirms with a
 * toast, dismisses this dialog and hangs up the call; the close icon only dismisses it.
 */
package app.call.room;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.dialogviews.DialogViewFinder;

import com.torroVo.lpCall741.R;

import java.util.Objects;

public class ReportDialogClickListener implements View.OnClickListener {
    public final RoomControlFragment fragment;

    public ReportDialogClickListener(final RoomControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RoomControlFragment controlFragment = this.fragment;
        // Throws NullPointerException for a null fragment before any dialog is created.
        Objects.requireNonNull(controlFragment);
        Dialog reportDialog = new Dialog(controlFragment.getActivity());
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reportDialog.setContentView(R.layout.dialog_bottom_vc1);
        reportDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Width fills the screen and height wraps the content, so the bottom gravity anchors the
        // dialog as a strip along the lower edge.
        reportDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView reportText = (TextView) DialogViewFinder.findView(0, reportDialog.getWindow(), reportDialog, R.id.tv_reportspam);
        reportText.getText();
        reportText = reportDialog.findViewById(R.id.tv_reportlanguage);
        reportText.getText();
        reportText = reportDialog.findViewById(R.id.tv_reportnudity);
        reportText.getText();
        reportText = reportDialog.findViewById(R.id.tv_reportgender);
        reportText.getText();
        reportText = reportDialog.findViewById(R.id.tv_reportBehaviour);
        reportText.getText();
        reportText = reportDialog.findViewById(R.id.tv_reportothers);
        reportText.getText();

        // The findViewById results are used without null checks, so every one of these ids must
        // exist in dialog_bottom_vc1, or wiring throws NullPointerException before the dialog is
        // shown.
        View llReportnudity = reportDialog.findViewById(R.id.llayout_reportnudity);
        llReportnudity.setOnClickListener(new NudityReportClickListener(this.fragment, reportDialog));

        View llReportlang = reportDialog.findViewById(R.id.llayout_reportlanguage);
        llReportlang.setOnClickListener(new LanguageReportClickListener(this.fragment, reportDialog));

        View llReportspam = reportDialog.findViewById(R.id.llayout_reportspam);
        llReportspam.setOnClickListener(new SpamReportClickListener(this.fragment, reportDialog));

        View llReportfakeGender = reportDialog.findViewById(R.id.llayout_reportfakegender);
        llReportfakeGender.setOnClickListener(new FakeGenderReportClickListener(this.fragment, reportDialog));

        View llReportbehaviour = reportDialog.findViewById(R.id.llayout_Behaviour);
        llReportbehaviour.setOnClickListener(new BehaviourReportClickListener(this.fragment, reportDialog));

        View llReportOther = reportDialog.findViewById(R.id.llayout_others);
        llReportOther.setOnClickListener(new OtherReportClickListener(this.fragment, reportDialog));

        View ivClose = reportDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogCloseClickListener(this.fragment, reportDialog));

        // The dialog is shown only after every listener is attached, so no option can be tapped
        // without its handler.
        reportDialog.show();
    }
}
