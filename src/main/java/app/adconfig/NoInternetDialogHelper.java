package app.adconfig;

import com.torroVo.lpCall741.R;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

import config.AdConfig;
import g.h_2;

public class NoInternetDialogHelper {

    /**
     * Builds the options for NoInternetDialogPendulum and ties it to the lifecycle read from
     * activity.n.
     */
    public static void setupNoInternetDialog(h_2 activity) {
        androidx.lifecycle.m_2 lifecycle;
    	lifecycle = activity.n;
    	AdConfig.checkNotNullParameter(lifecycle, "lifecycle");
    	gc.a_2 options = new gc.a_2(null, null, false, null, null, null, null, null, null, null, false, 2047);
    	options.a = false;
    	options.b = null;
    	String title = activity.getString(R.string.default_title);
    	AdConfig.checkNotNullExpressionValue(title, "activity.getString(R.string.default_title)");
    	options.c = title;
    	String message = activity.getString(R.string.default_message);
    	AdConfig.checkNotNullExpressionValue(message, "activity.getString(R.string.default_message)");
    	options.d = message;
    	options.e = true;
    	String pleaseTurnOn = activity.getString(R.string.please_turn_on);
    	AdConfig.checkNotNullExpressionValue(pleaseTurnOn, "activity.getString(R.string.please_turn_on)");
    	options.f = pleaseTurnOn;
    	String wifi = activity.getString(R.string.wifi);
    	AdConfig.checkNotNullExpressionValue(wifi, "activity.getString(R.string.wifi)");
    	options.g = wifi;
    	String mobiledata = activity.getString(R.string.mobile_data);
    	AdConfig.checkNotNullExpressionValue(mobiledata, "activity.getString(R.string.mobile_data)");
    	options.h = mobiledata;
    	String defaultTitle = activity.getString(R.string.default_title);
    	AdConfig.checkNotNullExpressionValue(defaultTitle, "activity.getString(R.string.default_title)");
    	options.i = defaultTitle;
    	String airplaneMessage = activity.getString(R.string.default_airplane_mode_message);
    	AdConfig.checkNotNullExpressionValue(airplaneMessage, "activity.getString(R.str\u2026lt_airplane_mode_message)");
    	options.j = airplaneMessage;
    	String turnOff = activity.getString(R.string.please_turn_off);
    	AdConfig.checkNotNullExpressionValue(turnOff, "activity.getString(R.string.please_turn_off)");
    	options.k = turnOff;
    	String airplaneMode = activity.getString(R.string.airplane_mode);
    	AdConfig.checkNotNullExpressionValue(airplaneMode, "activity.getString(R.string.airplane_mode)");
    	options.l = airplaneMode;
    	options.m = true;
    	// The connectivity callback ignores its flag.
    	options.b = (new cc.a_2() {
          public void a(boolean hasActiveConnection) {}
        });
    	// From here on, c, d, f, g and h are overwritten with fixed English text, so the resource
    	// strings read above for those fields never reach the dialog. Fields i to l keep their
    	// resource values.
    	options.a = false;
    	options.c = "No Internet";
    	options.d = "Check your Internet connection and try again";
    	options.e = true;
    	options.f = "Please turn on";
    	options.g = "Wifi";
    	options.h = "Mobile data";
    	// The dialog instance is not kept; it is only created with the lifecycle.
    	new NoInternetDialogPendulum(activity, lifecycle, options, null);
    }
}
