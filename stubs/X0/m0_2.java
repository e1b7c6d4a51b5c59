/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the answer to creating an account. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class m0_2 implements Parcelable {
    public static final Creator<m0_2> CREATOR = new Creator<m0_2>() {
        @Override
        public m0_2 createFromParcel(Parcel in) {
            return new m0_2(in);
        }

        @Override
        public m0_2[] newArray(int size) {
            return new m0_2[size];
        }
    };

    private m0_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
