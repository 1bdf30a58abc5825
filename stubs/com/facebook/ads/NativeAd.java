/*
 * Stand-in for Facebook Audience Network's NativeAd (the SDK is not served on Maven Central).
 * A plain stand-in: a load fills by default and reports onAdLoaded on the main thread. Tests set
 * fill to false, so that loads report a no-fill onError instead.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    /** Cleared only by tests: loads started while it is false end in a no-fill error. */
    public static boolean fill = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final boolean filled = fill;
        final NativeAdListener listener = config.listener;
        loaded = false;
        mainHandler.post(() -> {
            loaded = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded(this);
                // Media counts as downloaded at once; the library's NativeAd reports this only
                // after it has fetched the ad's images and video.
                listener.onMediaDownloaded(this);
            } else {
                listener.onError(this, new AdError(1001, "No fill for " + placementId));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
