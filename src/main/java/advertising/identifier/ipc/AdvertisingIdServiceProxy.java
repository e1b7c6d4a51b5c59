/*
 * Client-side proxy that turns each AdvertisingIdService call into a blocking Binder transaction;
 * RemoteProxy writes the interface token and checks the reply for a remote exception.
 */
package advertising.identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService
{

  AdvertisingIdServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final String getId() throws RemoteException {
    // Transaction 1 carries only the token; the caller owns the returned reply and must recycle it
    // after reading the string.
    Parcel reply = transactAndReadException(1, obtainRequestParcel());
    String id = reply.readString();
    reply.recycle();
    return id;
  }

  @Override
  public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    // The flag follows the token in the request, and transaction 2 carries it.
    ParcelUtils.writeBoolean(parcel, flag);
    Parcel reply = transactAndReadException(2, parcel);
    boolean limited = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return limited;
  }
}
