/*
 * Configures a no-internet dialog from the oopsnointernet library for an AppCompatActivity. A
 * DialogOptions object is built from constructor arguments, and its fields are filled from string
 * resources and flags. Several text fields are then set again before the dialog is created with
 * the activity, its lifecycle and these options.
 */
package app.adconfig;

import com.torroVo.lpCall741.R;

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback;
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

import androidx.appcompat.app.AppCompatActivity;

import dialog.noInternet.DialogOptions;

public class NoInternetDialogHelper {

    /**
     * Builds the options for NoInternetDialogPendulum and ties it to the lifecycle read from
     * activity.getLifecycle().
     */
    public static void setupNoInternetDialog(AppCompatActivity activity) {
        androidx.lifecycle.Lifecycle lifecycle = activity.getLifecycle();
    	// Most of the fields below are written after construction, so whatever the constructor set
    	// for those fields is replaced.
    	DialogOptions options = new DialogOptions(null, null, false, null, null, null, null, null, null, null, false, 2047);
    	options.cancelOnTouchOutside = false;
    	options.connectionCallback = null;
    	String title = activity.getString(R.string.default_title);
    	options.title = title;
    	String message = activity.getString(R.string.default_message);
    	options.message = message;
    	// cancelable is true while cancelOnTouchOutside is false, both here and again below.
    	options.cancelable = true;
    	String pleaseTurnOn = activity.getString(R.string.please_turn_on);
    	options.pleaseTurnOnText = pleaseTurnOn;
    	String wifi = activity.getString(R.string.wifi);
    	options.wifiOnButtonText = wifi;
    	String mobiledata = activity.getString(R.string.mobile_data);
    	options.mobileDataOnButtonText = mobiledata;
    	// The airplane-mode title reuses default_title rather than a string of its own.
    	String defaultTitle = activity.getString(R.string.default_title);
    	options.airplaneModeTitle = defaultTitle;
    	String airplaneMessage = activity.getString(R.string.default_airplane_mode_message);
    	options.airplaneModeMessage = airplaneMessage;
    	String turnOff = activity.getString(R.string.please_turn_off);
    	options.pleaseTurnOffText = turnOff;
    	String airplaneMode = activity.getString(R.string.airplane_mode);
    	options.airplaneModeOffButtonText = airplaneMode;
    	// autoDismiss is set once and not changed later.
    	options.autoDismiss = true;
    	// This callback ignores the connection state, so nothing in this method reacts when the
    	// connection returns.
    	options.connectionCallback = (new ConnectionCallback() {
          public void hasActiveConnection(boolean hasActiveConnection) {}
        });
    	// From here on, title, message, pleaseTurnOnText, wifiOnButtonText and
    	// mobileDataOnButtonText are overwritten with fixed English text, so the resource strings
    	// read above for those fields never reach the dialog. The airplane-mode fields keep their
    	// resource values.
    	options.cancelOnTouchOutside = false;
    	options.title = "No Internet";
    	options.message = "Check your Internet connection and try again";
    	options.cancelable = true;
    	options.pleaseTurnOnText = "Please turn on";
    	options.wifiOnButtonText = "Wifi";
    	options.mobileDataOnButtonText = "Mobile data";
    	// The dialog object is not kept, and the method returns nothing, so callers cannot reach
    	// it later.
    	new NoInternetDialogPendulum(activity, lifecycle, options, null);
    }
}
