/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the adapter creator AdManagerBuilder is handed. The stand-in loader needs
 * nothing from it.
 */
package adinternal;

public class AdResult {
}
