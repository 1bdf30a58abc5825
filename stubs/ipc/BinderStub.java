// Stand-in for the Google Play services client library's internal binder stub base (not served on
// Maven Central): a local Binder that answers for one interface descriptor.
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
