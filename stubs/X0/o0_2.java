/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): the account that a call answers with beside the id token. */
package X0;

import android.os.Parcel;
import android.os.Parcelable;

public class o0_2 implements Parcelable {
    public static final Creator<o0_2> CREATOR = new Creator<o0_2>() {
        @Override
        public o0_2 createFromParcel(Parcel in) {
            return new o0_2(in);
        }

        @Override
        public o0_2[] newArray(int size) {
            return new o0_2[size];
        }
    };
    public final String uid;
    public final String email;

    private o0_2(Parcel in) {
        uid = in.readString();
        email = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uid);
        out.writeString(email);
    }
}
