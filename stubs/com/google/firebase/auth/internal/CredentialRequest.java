/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the request that carries a credential and the tenant it is for. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.AuthCredential;

public class CredentialRequest implements Parcelable {
    private final AuthCredential credential;
    private final String tenantId;

    public CredentialRequest(AuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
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
