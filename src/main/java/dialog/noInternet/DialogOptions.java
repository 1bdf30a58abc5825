package dialog.noInternet;

import dialog.DialogBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Customization options for the dialog.
 */
public final class DialogOptions extends DialogBase {

    /**
     * Dialog title text.
     */
    public String title;

    /**
     * Dialog message/description text.
     */
    public String message;

    /**
     * State to make this dialog cancelable or not.
     */
    public boolean cancelable;

    /**
     * "Please turn on" subtitle text.
     */
    public String pleaseTurnOnText;

    /**
     * Button text to turn on Wi-Fi.
     */
    public String wifiOnButtonText;

    /**
     * Button text to turn on mobile data.
     */
    public String mobileDataOnButtonText;

    /**
     * Title text shown while airplane mode is on.
     */
    public String airplaneModeTitle;

    /**
     * Message text shown while airplane mode is on.
     */
    public String airplaneModeMessage;

    /**
     * "Please turn off" subtitle text for airplane mode.
     */
    public String pleaseTurnOffText;

    /**
     * Button text to turn off Airplane Mode.
     */
    public String airplaneModeOffButtonText;

    /**
     * State for auto dismissing the dialog on internet availability.
     */
    public boolean autoDismiss;

    /**
     * Bits of defaults are 0x1 title, 0x2 message, 0x4 cancelable, 0x8 to 0x200 the remaining
     * texts in parameter order, and 0x400 autoDismiss.
     */
    public DialogOptions(
            String noInternetConnectionTitle,
            String noInternetConnectionMessage,
            boolean cancelable,
            String pleaseTurnOnText,
            String wifiOnButtonText,
            String mobileDataOnButtonText,
            String onAirplaneModeTitle,
            String onAirplaneModeMessage,
            String pleaseTurnOffText,
            String airplaneModeOffButtonText,
            boolean autoDismiss,
            int defaults
    ) {
        super(false, null, 3);
        // Each set bit in defaults selects the default for its argument; without its bit a text is
        // the argument, and a null one is rejected.
        String title = (defaults & 0x1) != 0 ? "" : noInternetConnectionTitle;
        String message = (defaults & 0x2) != 0 ? "" : noInternetConnectionMessage;
        String turnOnText = (defaults & 0x8) != 0 ? "" : pleaseTurnOnText;
        String wifiText = (defaults & 0x10) != 0 ? "" : wifiOnButtonText;
        String mobileDataText = (defaults & 0x20) != 0 ? "" : mobileDataOnButtonText;
        String airplaneTitle = (defaults & 0x40) != 0 ? "" : onAirplaneModeTitle;
        String airplaneMessage = (defaults & 0x80) != 0 ? "" : onAirplaneModeMessage;
        String turnOffText = (defaults & 0x100) != 0 ? "" : pleaseTurnOffText;
        String airplaneOffText = (defaults & 0x200) != 0 ? "" : airplaneModeOffButtonText;
        // Checks run in parameter order, so the first null text whose bit is clear is the one named
        // in the failure, before any field here is set.
        Intrinsics.checkNotNullParameter(title, "noInternetConnectionTitle");
        Intrinsics.checkNotNullParameter(message, "noInternetConnectionMessage");
        Intrinsics.checkNotNullParameter(turnOnText, "pleaseTurnOnText");
        Intrinsics.checkNotNullParameter(wifiText, "wifiOnButtonText");
        Intrinsics.checkNotNullParameter(mobileDataText, "mobileDataOnButtonText");
        Intrinsics.checkNotNullParameter(airplaneTitle, "onAirplaneModeTitle");
        Intrinsics.checkNotNullParameter(airplaneMessage, "onAirplaneModeMessage");
        Intrinsics.checkNotNullParameter(turnOffText, "pleaseTurnOffText");
        Intrinsics.checkNotNullParameter(airplaneOffText, "airplaneModeOffButtonText");
        this.title = title;
        this.message = message;
        // Bit 0x4 forces false; only without it is the cancelable argument used.
        this.cancelable = (defaults & 0x4) != 0 ? false : cancelable;
        this.pleaseTurnOnText = turnOnText;
        this.wifiOnButtonText = wifiText;
        this.mobileDataOnButtonText = mobileDataText;
        this.airplaneModeTitle = airplaneTitle;
        this.airplaneModeMessage = airplaneMessage;
        this.pleaseTurnOffText = turnOffText;
        this.airplaneModeOffButtonText = airplaneOffText;
        // Bit 0x400 forces false, else autoDismiss comes from the argument. For example, 0x3FB
        // sets every text bit, so no check fails, while both booleans follow their arguments;
        // 0x7FF also forces both false.
        this.autoDismiss = (defaults & 0x400) != 0 ? false : autoDismiss;
    }
}
