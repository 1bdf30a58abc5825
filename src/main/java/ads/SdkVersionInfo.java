package ads;

/**
 * Version info of the lite ads SDK, as AdapterInfoProvider hands it out.
 */
public final class SdkVersionInfo {
}
