/*
 * Turns an IBinder into an AdvertisingIdService: null stays null, an in-process object attached
 * under the descriptor is returned directly, and any other binder is wrapped in
 * AdvertisingIdServiceProxy.
 */
package advertising.identifier.ipc;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends InterfaceBinderStub implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return queryLocalInterface instanceof AdvertisingIdService ? (AdvertisingIdService) queryLocalInterface : new AdvertisingIdServiceProxy(iBinder);
    }
}
