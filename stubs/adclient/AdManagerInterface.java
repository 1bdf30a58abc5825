/*
 * Stand-in for part of Google Mobile Ads' app-open loading (play-services-ads is not served on
 * Maven Central): the loader that AdManagerBuilder builds.
 */
package adclient;

import android.os.RemoteException;

import adinternal.AdListenerWrapper;

public interface AdManagerInterface {
    void setOptions(AdOptions options) throws RemoteException;

    void setLoadListener(AdListenerWrapper listener) throws RemoteException;

    void loadAd(AdRequestInfo requestInfo) throws RemoteException;
}
