/*
 * Writes nullable values into a Parcel in a form that lets the reading side tell them apart from
 * absent ones.
 */
package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A presence flag, then the object; ParcelReader.read reads it back. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        // Null writes only the 0 flag, so the reader must stop there and not try to read an
        // object.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
