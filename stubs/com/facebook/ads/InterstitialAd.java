/*
 * Stand-in for Facebook Audience Network's InterstitialAd (the SDK is not served on Maven Central).
 * A plain stand-in: a load fills by default and reports onAdLoaded on the main thread; show()
 * reports displayed and then dismissed. Tests set fill to false, so that loads report a no-fill
 * onError instead.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** Cleared only by tests: loads started while it is false end in a no-fill error. */
    public static boolean fill = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Loads again with the listener of the last load. */
    public void loadAd() {
        final boolean filled = fill;
        loaded = false;
        mainHandler.post(() -> {
            loaded = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(1001, "No fill for " + placementId));
            }
        });
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    /** Drops the listener and the loaded state: the ad reports nothing more. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once: reports displayed, then dismissed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Nothing is drawn here, so displayed and dismissed arrive back to back; the library opens
        // a full-screen activity and reports dismissed only once the user closes it.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
