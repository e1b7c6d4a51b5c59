/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the answer to a sign-in. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInResponse implements Parcelable {
    public static final Creator<SignInResponse> CREATOR = new Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel in) {
            return new SignInResponse(in);
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    private SignInResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
