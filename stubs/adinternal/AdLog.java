/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the SDK's log.
 */
package adinternal;

import android.util.Log;

public class AdLog {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
