/*
 * Base for binder proxies whose calls return nothing: a subclass takes a request parcel from
 * obtainParcel, writes its arguments into it, and sends it with transact.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import service.rpc.RemoteCallProxy;
import util.error.WrappedRuntimeException;

/** A remote reference whose calls send a request and read back only a possible exception. */
public abstract class BaseProxy extends RemoteCallProxy {
    protected BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    protected final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    /**
     * RemoteException is checked; rethrowing it as WrappedRuntimeException lets subclass methods
     * call this without a throws clause.
     */
    protected final void transact(int code, Parcel data) {
        try {
            transactAndReadVoid(code, data);
        } catch (RemoteException e) {
            throw new WrappedRuntimeException(e);
        }
    }
}
