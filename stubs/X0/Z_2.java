/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the sign-in request that wraps a credential request. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class Z_2 implements Parcelable {
    private final D0_2 request;

    public Z_2(D0_2 request) {
        this.request = request;
    }

    /** The request inside, for the service's call that takes it alone. */
    public D0_2 t() {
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
