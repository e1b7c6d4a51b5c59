/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the answer that a phone verification sends. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class i0_2 implements Parcelable {
    public static final Creator<i0_2> CREATOR = new Creator<i0_2>() {
        @Override
        public i0_2 createFromParcel(Parcel in) {
            return new i0_2(in);
        }

        @Override
        public i0_2[] newArray(int size) {
            return new i0_2[size];
        }
    };

    private i0_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
