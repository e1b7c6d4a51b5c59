/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the sign-in request that wraps a credential request. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInWithCredentialRequest implements Parcelable {
    private final CredentialRequest request;

    public SignInWithCredentialRequest(CredentialRequest request) {
        this.request = request;
    }

    /** The request inside, for the service's call that takes it alone. */
    public CredentialRequest getRequest() {
        return request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(request, flags);
    }
}
