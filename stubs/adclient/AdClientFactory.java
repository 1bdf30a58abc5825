/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the client factory that AdManagerBuilder is handed. The stand-in loader needs
 * nothing from it.
 */
package adclient;

public class AdClientFactory {
}
