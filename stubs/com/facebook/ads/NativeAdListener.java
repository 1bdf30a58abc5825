/*
 * Stand-in for Facebook Audience Network's NativeAdListener (the SDK is not served on Maven
 * Central): AdListener plus the media-downloaded callback.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
