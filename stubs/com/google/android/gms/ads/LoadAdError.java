/*
 * Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served on Maven Central):
 * the reason a load failed.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The library's LoadAdError gives a JSON form here, including domain and cause.
        return code + ": " + message;
    }
}
