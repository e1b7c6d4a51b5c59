/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the sign-in request of a phone credential and the tenant it is for. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

public class f0_2 implements Parcelable {
    private final PhoneAuthCredential credential;
    private final String tenantId;

    public f0_2(PhoneAuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }

    /** The credential inside, for the service's call that takes it alone. */
    public PhoneAuthCredential t() {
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
