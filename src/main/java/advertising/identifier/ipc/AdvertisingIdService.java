/*
 * Binder interface for reading an advertising ID string and a limit-ad-tracking flag.
 */
package advertising.identifier.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface
{
  String getId() throws RemoteException;

  boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException;
}
