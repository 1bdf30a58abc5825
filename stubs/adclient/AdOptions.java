/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the app-open ad's orientation.
 */
package adclient;

public class AdOptions {
    public final int orientation;

    public AdOptions(int orientation) {
        this.orientation = orientation;
    }
}
