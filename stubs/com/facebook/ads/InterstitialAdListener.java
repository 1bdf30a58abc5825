/*
 * Stand-in for Facebook Audience Network's InterstitialAdListener (the SDK is not served on Maven
 * Central): AdListener plus the interstitial's shown and dismissed callbacks.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
