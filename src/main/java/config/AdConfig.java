/*
 * Static string fields hold every ad unit id and mode flag, so any class reads them without
 * passing an instance around; all start null except privacyUrl. Fields and adview columns don't
 * always share names: the tests show ad_inter filled from the admob_inter column and appMode from
 * the startapp column.
 */
package config;

/**
 * The app's ad and mode config. AdConfigManager fills it from the adview table and from the
 * remote config reply; the ad classes and screens read it.
 */
public class AdConfig {

    public static String ad_banner, ad_banner1, ad_banner2, ad_banner3, ad_banner4;
    public static String ad_inter, ad_inter1, ad_inter2, ad_inter3, ad_inter4, ad_inter_vid, ad_inter_vid1;
    public static String ad_native, ad_native1, ad_native2, ad_native3, ad_native4;
    public static String ad_reward, ad_reward1, admob_count, admob_open;
    public static String fb_banner, fb_banner1, fb_banner2, fb_banner3, fb_banner4;
    public static String fb_inter, fb_inter1, fb_inter2, fb_inter3, fb_inter4, fb_inter_vid1;
    public static String fb_native, fb_native1, fb_native2, fb_native3, fb_native4;
    public static String fb_native_banner, fb_native_banner1, fb_reward, fb_reward1, fb_count;
    public static String web_link, appMode, isupdate, console, loaderSec, show_ads, link;

    /** The app's own privacy page, which the privacy screen shows. */
    public static String privacyUrl = "file:///android_asset/privacy.html";
}
