/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the answer that a phone verification sends. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneVerificationResponse implements Parcelable {
    public static final Creator<PhoneVerificationResponse> CREATOR = new Creator<PhoneVerificationResponse>() {
        @Override
        public PhoneVerificationResponse createFromParcel(Parcel in) {
            return new PhoneVerificationResponse(in);
        }

        @Override
        public PhoneVerificationResponse[] newArray(int size) {
            return new PhoneVerificationResponse[size];
        }
    };

    private PhoneVerificationResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
