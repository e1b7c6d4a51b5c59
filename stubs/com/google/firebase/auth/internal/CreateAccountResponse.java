/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the answer to creating an account. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateAccountResponse implements Parcelable {
    public static final Creator<CreateAccountResponse> CREATOR = new Creator<CreateAccountResponse>() {
        @Override
        public CreateAccountResponse createFromParcel(Parcel in) {
            return new CreateAccountResponse(in);
        }

        @Override
        public CreateAccountResponse[] newArray(int size) {
            return new CreateAccountResponse[size];
        }
    };

    private CreateAccountResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
