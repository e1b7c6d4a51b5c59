/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): an answer with no fields of its own that the callers read. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class k0_2 implements Parcelable {
    public static final Creator<k0_2> CREATOR = new Creator<k0_2>() {
        @Override
        public k0_2 createFromParcel(Parcel in) {
            return new k0_2(in);
        }

        @Override
        public k0_2[] newArray(int size) {
            return new k0_2[size];
        }
    };

    private k0_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
