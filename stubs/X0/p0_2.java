/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the id token that a call answers with. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class p0_2 implements Parcelable {
    public static final Creator<p0_2> CREATOR = new Creator<p0_2>() {
        @Override
        public p0_2 createFromParcel(Parcel in) {
            return new p0_2(in);
        }

        @Override
        public p0_2[] newArray(int size) {
            return new p0_2[size];
        }
    };

    private p0_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
