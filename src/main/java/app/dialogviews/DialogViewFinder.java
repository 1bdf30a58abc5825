/*
 * One stateless helper that pairs two dialog setup steps: a solid background on the window and a
 * view lookup in the dialog.
 */
package app.dialogviews;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public final class DialogViewFinder {

    /**
     * Gives the sized window a plain background colour (0 is transparent, so the layout's own
     * background shows) and returns the dialog's view with the given id.
     */
    public static View findView(int backgroundColor, Window window, Dialog dialog, int id) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // findViewById returns null when the dialog's content has no view with that id.
        return dialog.findViewById(id);
    }
}
