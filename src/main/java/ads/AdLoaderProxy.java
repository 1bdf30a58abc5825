/*
 * Client side of an ad-loading binder interface. Each method packs its arguments into a parcel
 * from obtainData and sends it under a fixed transaction code from 1 to 5. The three getters read
 * the reply and then recycle it. The codes and argument order must match what
 * AdLoaderStub.dispatchTransaction reads.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import binder.BaseProxy;
import binder.ParcelHelper;

public final class AdLoaderProxy extends BaseProxy implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override // ads.AdLoader
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, adRequestParcel);
        // Sent through sendTransaction with no reply parcel, so nothing comes back to the caller.
        sendTransaction(1, data);
    }

    @Override // ads.AdLoader
    public final String getAdapterClassName() {
        Parcel reply = sendTransactionForReply(2, obtainData());
        String className = reply.readString();
        reply.recycle();
        return className;
    }

    @Override // ads.AdLoader
    public final boolean isLoading() {
        Parcel reply = sendTransactionForReply(3, obtainData());
        // Any non-zero int counts as true, which matches the 1 or 0 the stub writes.
        boolean loading = reply.readInt() != 0;
        reply.recycle();
        return loading;
    }

    @Override // ads.AdLoader
    public final String getAdapterClassNameOrCustomEvent() {
        Parcel reply = sendTransactionForReply(4, obtainData());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override // ads.AdLoader
    public final void loadAds(AdRequestParcel adRequestParcel, int count) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, adRequestParcel);
        // The count goes after the request parcel, the same order the stub reads them back.
        data.writeInt(count);
        sendTransaction(5, data);
    }
}
