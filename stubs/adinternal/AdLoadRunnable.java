/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): an app-open load run from a background executor.
 */
package adinternal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adclient.AdClientRegistry;
import adclient.AdManagerBuilder;
import adclient.AdManagerInterface;
import adclient.AdOptions;
import adclient.AdRequestFactory;
import adclient.AdSessionProvider;

public class AdLoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int orientation;
    public final AppOpenAd.LoadCallback loadCallback;

    public AdLoadRunnable(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        AdManagerInterface adManager = (AdManagerInterface) new AdManagerBuilder(AdClientRegistry.instance.clientFactory,
                context, AdSessionProvider.obtain(), adUnitId, new AdResult()).build(context, true);
        try {
            adManager.setOptions(new AdOptions(orientation));
            adManager.setLoadListener(new AdListenerWrapper(loadCallback, adUnitId));
            adManager.loadAd(AdRequestFactory.instance.create(context, request.requestInfo));
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
