/*
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served on Maven Central):
 * the request handed to each load. requestInfo is what the app-open load passes on.
 */
package com.google.android.gms.ads;

import adclient.AdRequestInfo;

public class AdRequest {
    public final AdRequestInfo requestInfo = new AdRequestInfo();

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
