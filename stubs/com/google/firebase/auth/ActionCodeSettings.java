/* Stand-in for Firebase Authentication's settings of an e-mailed sign-in link (see FirebaseAuth). */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCodeSettings implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Firebase's settings, which parcel their fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
