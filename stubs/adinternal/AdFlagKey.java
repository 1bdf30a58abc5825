/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): one SDK flag with its default value.
 */
package adinternal;

public class AdFlagKey {
    public final Object defaultValue;

    public AdFlagKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
