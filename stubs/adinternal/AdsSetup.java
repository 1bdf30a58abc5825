/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the SDK's set-up before a load, and the key of its background-load flag.
 */
package adinternal;

import android.content.Context;

public class AdsSetup {
    public static final AdFlagKey backgroundLoadKey = new AdFlagKey(false);

    /** The stand-in needs no set-up. */
    public static void initialize(Context context) {
    }
}
