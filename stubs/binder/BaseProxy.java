// Stand-in for the Google Mobile Ads SDK's internal binder proxy base (not served on Maven Central):
// writes the interface token, sends a call to the remote binder and reads its exception header.
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and returns the reply positioned after its exception header; the caller
     * recycles it. The data parcel is recycled here.
     */
    public Parcel sendTransactionForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    public void sendTransaction(int code, Parcel data) {
        sendTransactionForReply(code, data).recycle();
    }
}
