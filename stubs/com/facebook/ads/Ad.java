/*
 * Stand-in for Facebook Audience Network's Ad (the SDK is not served on Maven Central): the type
 * the ad listeners receive. The app calls no member of it.
 */
package com.facebook.ads;

public interface Ad {
}
