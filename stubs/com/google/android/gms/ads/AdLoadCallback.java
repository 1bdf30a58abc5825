/*
 * Stand-in for Google Mobile Ads' AdLoadCallback (play-services-ads is not served on Maven
 * Central): told when a full-screen ad loaded or failed to.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
