/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the request of an OAuth sign-in. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class b0_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
