/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the request details an AdRequest carries. The stand-in requests carry none.
 */
package adclient;

public class AdRequestInfo {
}
