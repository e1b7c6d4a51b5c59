/*
 * Base for Binder objects that answer incoming transactions. It attaches itself under its
 * descriptor so local lookups find it, and routes calls to the subclass's handleTransaction.
 */
package service.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder stubs in this library.
 */
public abstract class BinderStub extends Binder implements IInterface
{
  protected BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override public final IBinder asBinder() {
    return this;
  }

  @Override public final boolean onTransact(
      int methodId,
      Parcel data,
      Parcel reply,
      int flags)
      throws RemoteException {
    // Codes up to LAST_CALL_TRANSACTION must carry the interface token or enforceInterface throws;
    // higher system codes go to Binder first, and only the ones it leaves unhandled reach
    // handleTransaction.
    if (methodId <= IBinder.LAST_CALL_TRANSACTION) {
      data.enforceInterface(getInterfaceDescriptor());
    } else if (super.onTransact(methodId, data, reply, flags)) {
      return true;
    }
    return handleTransaction(methodId, data, reply, flags);
  }

  protected abstract boolean handleTransaction(
      int methodId,
      Parcel data,
      Parcel reply,
      int flags);
}
