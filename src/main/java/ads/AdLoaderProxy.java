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
        // Transaction code 1 matches the loadAd branch in AdLoaderStub, which reads one parcelable
        // request.
        sendTransaction(1, data);
    }
}
