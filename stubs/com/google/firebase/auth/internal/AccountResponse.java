/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the account that a call answers with beside the id token. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountResponse implements Parcelable {
    public static final Creator<AccountResponse> CREATOR = new Creator<AccountResponse>() {
        @Override
        public AccountResponse createFromParcel(Parcel in) {
            return new AccountResponse(in);
        }

        @Override
        public AccountResponse[] newArray(int size) {
            return new AccountResponse[size];
        }
    };
    public final String uid;
    public final String email;

    private AccountResponse(Parcel in) {
        uid = in.readString();
        email = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uid);
        out.writeString(email);
    }
}
