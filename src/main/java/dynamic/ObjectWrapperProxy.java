/*
 * Wraps a remote binder as an ObjectWrapper by handing BaseProxy the binder together with the
 * interface descriptor string.
 */
package dynamic;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * An ObjectWrapper held in another process, reached through its binder.
 */
public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
