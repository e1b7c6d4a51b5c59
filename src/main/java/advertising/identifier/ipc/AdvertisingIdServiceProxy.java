package advertising.identifier.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService
{

  AdvertisingIdServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final String getId() throws RemoteException {
    // Code 1 sends only the interface token; the id string is read before the reply is recycled.
    Parcel parcel = transactAndReadException(1, obtainRequestParcel());
    String readString = parcel.readString();
    parcel.recycle();
    return readString;
  }

  @Override
  public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeBoolean(parcel, flag);
    // Code 2; the request parcel is recycled by this call and must not be touched afterwards.
    Parcel parcel2 = transactAndReadException(2, parcel);
    boolean readBoolean = ParcelUtils.readBoolean(parcel2);
    parcel2.recycle();
    return readBoolean;
  }
}
