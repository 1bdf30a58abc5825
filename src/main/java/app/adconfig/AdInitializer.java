/*
 * One static entry point that readies both ad networks with the given context; the class holds no
 * state.
 */
package app.adconfig;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class AdInitializer {

    /**
     * Starts both ad SDKs before a screen loads its ads.
     */
    public static void init(Context context) {
        AudienceNetworkAds.initialize(context);
        MobileAds.initialize(context);
    }
}
