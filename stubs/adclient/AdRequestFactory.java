/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): turns a request's details into what the loader takes.
 */
package adclient;

import android.content.Context;

public class AdRequestFactory {
    public static final AdRequestFactory instance = new AdRequestFactory();

    public AdRequestInfo create(Context context, AdRequestInfo requestInfo) {
        return requestInfo;
    }
}
