/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the loader that AdManagerBuilder builds.
 */
package adclient;

import adinternal.AdListenerWrapper;

public interface AdManagerInterface {
    void setOptions(AdOptions options);

    void setLoadListener(AdListenerWrapper listener);

    void loadAd(AdRequestInfo requestInfo);
}
