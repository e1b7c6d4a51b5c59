/* Stand-in for Firebase Authentication's phone credential (see FirebaseAuth). */
package com.google.firebase.auth;

import android.os.Parcel;

public class PhoneAuthCredential extends AuthCredential {
    public static final Creator<PhoneAuthCredential> CREATOR = new Creator<PhoneAuthCredential>() {
        @Override
        public PhoneAuthCredential createFromParcel(Parcel in) {
            return new PhoneAuthCredential();
        }

        @Override
        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels nothing; Firebase's credential carries its verification fields both ways.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
