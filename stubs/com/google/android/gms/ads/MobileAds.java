/*
 * Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served on Maven Central).
 * The stand-in ads need no set-up, so initialize has nothing to do.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static void initialize(Context context) {
    }
}
