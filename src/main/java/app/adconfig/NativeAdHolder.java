/*
 * A static slot shared by the refresh runnable and the load listener.
 */
package app.adconfig;

import com.facebook.ads.NativeAd;

/**
 * The main screen's native ad, kept so that the refresh can load it again.
 */
public class NativeAdHolder {
    public static NativeAd nativeAd;
}
