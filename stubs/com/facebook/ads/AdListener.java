/*
 * Stand-in for Facebook Audience Network's AdListener (the SDK is not served on Maven Central):
 * the load and impression callbacks every ad listener gets.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
