/*
 * Stand-in for Facebook Audience Network's AdError (the SDK is not served on Maven Central): the
 * reason a load failed, handed to AdListener.onError.
 */
package com.facebook.ads;

/**
 * Unlike the library's AdError, this one has no getErrorCode, so the code shows only through
 * toString.
 */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
