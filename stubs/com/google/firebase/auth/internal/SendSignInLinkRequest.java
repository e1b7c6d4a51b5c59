/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the request that e-mails a sign-in link under the given settings. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.ActionCodeSettings;

public class SendSignInLinkRequest implements Parcelable {
    private final ActionCodeSettings request;

    public SendSignInLinkRequest(ActionCodeSettings request) {
        this.request = request;
    }

    /** The request inside, for the service's call that takes it alone. */
    public ActionCodeSettings getSettings() {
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
