/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the SDK's flags. No remote flags here, so each reads as its default; background
 * loading is off.
 */
package adinternal;

public class AdFlags {
    public static final AdFlagKey backgroundLoad = new AdFlagKey(false);

    public Object read(AdFlagKey key) {
        return key.value();
    }
}
