/*
 * Server side of the same ad-loading interface. A subclass supplies the AdLoader methods.
 * dispatchTransaction decodes each incoming call by its code, runs the matching method and writes
 * the reply.
 */
package ads;

import android.os.Parcel;

import binder.BaseStub;
import binder.ParcelHelper;

public abstract class AdLoaderStub extends BaseStub implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    // Dispatches incoming IAdLoader calls by transaction code
    @Override // binder.BaseStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 and 5 carry a request parcel, and enforceNoDataAvail is called after the
        // arguments are read and before the method runs.
        if (i == 1) {
            AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.readParcelable(parcel, AdRequestParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            loadAd(adRequestParcel);
            // writeNoException comes first in every reply, ahead of any return value, as binder
            // replies expect.
            parcel2.writeNoException();
        } else if (i == 2) {
            String className = getAdapterClassName();
            parcel2.writeNoException();
            parcel2.writeString(className);
        } else if (i == 3) {
            boolean loading = isLoading();
            parcel2.writeNoException();
            ClassLoader classLoader = ParcelHelper.classLoader;
            // The boolean travels as 1 for true and 0 for false.
            parcel2.writeInt(loading ? 1 : 0);
        } else if (i == 4) {
            String name = getAdapterClassNameOrCustomEvent();
            parcel2.writeNoException();
            parcel2.writeString(name);
        } else if (i != 5) {
            // Unknown codes return false so the transaction is reported as unhandled. Codes 1 to 5
            // all end by returning true.
            return false;
        } else {
            AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.readParcelable(parcel, AdRequestParcel.CREATOR);
            // The count is read after the request parcel, matching the order AdLoaderProxy.loadAds
            // writes them.
            int readInt = parcel.readInt();
            ParcelHelper.enforceNoDataAvail(parcel);
            loadAds(adRequestParcel, readInt);
            parcel2.writeNoException();
        }
        return true;
    }
}
