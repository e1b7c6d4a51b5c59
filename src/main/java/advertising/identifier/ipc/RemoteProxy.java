/*
 * Holds a target binder and descriptor, starts each request parcel with the interface token, and
 * runs blocking transactions whose reply is checked for a remote exception.
 */
package advertising.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for typed remote references.
 */
public abstract class RemoteProxy implements IInterface {

  private final IBinder binder;
  private final String descriptor;

  protected RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override public IBinder asBinder() {
    return binder;
  }

  protected final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /**
   * The request parcel is recycled in every case; the reply goes back to the caller, who must
   * recycle it, unless a RuntimeException occurs, in which case it is recycled here before
   * rethrowing.
   */
  protected final Parcel transactAndReadException(int methodId, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(methodId, parcel, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
    return reply;
  }
}
