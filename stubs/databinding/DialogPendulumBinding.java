/*
 * Stand-in for the oopsnointernet library's view binding of its pendulum dialog (the library is
 * not served on Maven Central). It builds the dialog's views in code: the swinging pendulum, the
 * title, the message, the hint and two buttons.
 */
package databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogPendulumBinding {
    public final LinearLayout root;
    public final View pendulumView;
    public final TextView title;
    public final TextView message;
    public final TextView hint;
    public final Button firstButton;
    public final Button secondButton;

    private DialogPendulumBinding(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding((int) (24 * dp), (int) (24 * dp), (int) (24 * dp), (int) (24 * dp));

        pendulumView = new View(context);
        GradientDrawable bob = new GradientDrawable();
        bob.setShape(GradientDrawable.OVAL);
        bob.setColor(Color.rgb(229, 57, 53));
        pendulumView.setBackground(bob);
        root.addView(pendulumView, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));

        title = text(context, 20);
        message = text(context, 14);
        hint = text(context, 14);
        firstButton = new Button(context);
        secondButton = new Button(context);
        root.addView(firstButton);
        root.addView(secondButton);
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.BLACK);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        root.addView(view);
        return view;
    }

    /**
     * Only the inflater's context is used; a generated view binding inflates its layout resource
     * with the inflater instead.
     */
    public static DialogPendulumBinding inflate(LayoutInflater inflater) {
        return new DialogPendulumBinding(inflater.getContext());
    }

    public LinearLayout getRoot() {
        return root;
    }
}
