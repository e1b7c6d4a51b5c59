/* Stand-in for an internal helper of Firebase Authentication (firebase-auth is not served; it has no
 * public name): reads a parcelable written with a presence flag. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** The object after a non-zero flag, or null after a zero one. */
    public static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
