/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): holds the store of the SDK's flags.
 */
package adclient;

import adinternal.AdFlags;

public class AdServiceBinder {
    public static final AdServiceBinder instance = new AdServiceBinder();

    public final AdFlags flagStore = new AdFlags();
}
