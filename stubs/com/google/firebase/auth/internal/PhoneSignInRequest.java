/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the sign-in request of a phone credential and the tenant it is for. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

public class PhoneSignInRequest implements Parcelable {
    private final PhoneAuthCredential credential;
    private final String tenantId;

    public PhoneSignInRequest(PhoneAuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }

    /** The credential inside, for the service's call that takes it alone. */
    public PhoneAuthCredential getCredential() {
        return credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(credential, flags);
        out.writeString(tenantId);
    }
}
