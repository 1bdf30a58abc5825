/*
 * Stand-in for the oopsnointernet library's base dialog properties (the library is not served on
 * Maven Central), which dialog.noInternet.DialogOptions extends: whether a touch outside closes
 * the dialog, and the connection callback. A set bit in defaults (0x1, 0x2) takes that
 * property's default instead of the argument.
 */
package dialog;

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback;

public class DialogBase {

    public boolean cancelOnTouchOutside;

    public ConnectionCallback connectionCallback;

    public DialogBase(boolean cancelOnTouchOutside, ConnectionCallback connectionCallback, int defaults) {
        this.cancelOnTouchOutside = (defaults & 0x1) != 0 ? false : cancelOnTouchOutside;
        this.connectionCallback = (defaults & 0x2) != 0 ? null : connectionCallback;
    }
}
