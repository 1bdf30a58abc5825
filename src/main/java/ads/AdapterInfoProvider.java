/*
 * Binder-facing interface that exposes an adapter creator and a lite SDK version record.
 */
package ads;

import android.os.IInterface;

import binder.AdapterCreator;

public interface AdapterInfoProvider extends IInterface {
    AdapterCreator getAdapterCreator();

    SdkVersionInfo getLiteSdkVersion();
}
