/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the id token that a call answers with. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class IdTokenResponse implements Parcelable {
    public static final Creator<IdTokenResponse> CREATOR = new Creator<IdTokenResponse>() {
        @Override
        public IdTokenResponse createFromParcel(Parcel in) {
            return new IdTokenResponse(in);
        }

        @Override
        public IdTokenResponse[] newArray(int size) {
            return new IdTokenResponse[size];
        }
    };

    private IdTokenResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
