/*
 * Stores parcel booleans as the int 1 or 0; reading treats any non-zero int as true.
 */
package advertising.identifier.ipc;

import android.os.Parcel;

final class ParcelUtils {
    private ParcelUtils() {
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
