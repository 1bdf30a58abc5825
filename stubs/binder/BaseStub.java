// Stand-in for the Google Mobile Ads SDK's internal binder stub base (not served on Maven Central):
// checks the interface token of each call and hands the call to dispatchTransaction.
package binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderStub;

public abstract class BaseStub extends BinderStub {
    public BaseStub(String descriptor) {
        super(descriptor);
    }

    /**
     * Answers one call; false when the code is not one of this interface's.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }
}
