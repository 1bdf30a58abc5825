/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the session a load runs in.
 */
package adclient;

public class AdSessionProvider {

    public static AdSessionProvider obtain() {
        return new AdSessionProvider();
    }
}
