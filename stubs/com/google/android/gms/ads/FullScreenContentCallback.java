/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served on
 * Maven Central): told when a full-screen ad was shown and when it was dismissed.
 */
package com.google.android.gms.ads;

/**
 * Lacks the library's other callbacks, such as onAdFailedToShowFullScreenContent and
 * onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
