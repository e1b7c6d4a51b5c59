/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the request of an OAuth sign-in. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OAuthSignInRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
