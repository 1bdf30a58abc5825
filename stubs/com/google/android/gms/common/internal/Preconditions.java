/*
 * Stand-in for the Google Play services Preconditions that the app-open load calls
 * (play-services-basement is not served on Maven Central). The stand-in ads take any ad unit id,
 * so a missing one (the remote config not fetched yet) is logged and the load goes on.
 */
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.util.Log;

public final class Preconditions {

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        // Logs and returns null, where the library throws NullPointerException.
        if (reference == null) {
            Log.e("Ads", String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
