/*
 * One stateless helper that sets a dialog window's width and height and hands the window back for
 * further setup.
 */
package app.dialoglayout;

import android.app.Dialog;
import android.view.Window;

public final class DialogLayoutHelper {

    /**
     * Sizes the dialog's window; -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Returns the window.
     */
    public static Window applyLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }
}
