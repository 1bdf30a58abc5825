/*
 * Covers what the ad loader offers across the binder: loading one or several ads per request,
 * reporting a running load, and naming its adapter.
 */
package ads;

import android.os.IInterface;

/**
 * The ad loader's binder interface; AdLoaderStub answers it by transaction code 1 to 5 and
 * AdLoaderProxy sends it.
 */
public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel adRequestParcel);

    String getAdapterClassName();

    boolean isLoading();

    String getAdapterClassNameOrCustomEvent();

    void loadAds(AdRequestParcel adRequestParcel, int count);
}
