/*
 * Proxy base for calls that either wait for an empty, exception-checked reply or send without any
 * reply; it writes the interface token and recycles every parcel it is given or obtains.
 */
package service.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteCallProxy implements IInterface
{
  private final IBinder binder;
  private final String descriptor;

  protected RemoteCallProxy(IBinder iBinder, String descriptor) {
    this.binder = iBinder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  protected final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    return parcel;
  }

  /**
   * Both parcels are recycled in finally even when readException throws, so callers never receive
   * the reply.
   */
  protected final void transactAndReadVoid(int methodId, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(methodId, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }

  protected final void transactOneWay(int methodId, Parcel data) {
    try {
      try {
        // No reply parcel is passed and the call does not wait for the remote side.
        this.binder.transact(methodId, data, null, IBinder.FLAG_ONEWAY);
      } finally {
        data.recycle();
      }
    } catch (Throwable thrown) {
      // RemoteException from transact is checked, so sneakyThrow rethrows it undeclared; it never
      // returns, and the throw exists only to satisfy the compiler.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
