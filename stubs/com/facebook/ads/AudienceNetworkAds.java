/*
 * Stand-in for Facebook Audience Network's AudienceNetworkAds (the SDK is not served on Maven
 * Central). The stand-in ads need no set-up, so initialize has nothing to do.
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
