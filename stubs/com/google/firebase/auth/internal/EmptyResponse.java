/* Stand-in for an internal parcel of Firebase Authentication (firebase-auth is not served; it has no
 * public name): an answer with no fields of its own that the callers read. */
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyResponse implements Parcelable {
    public static final Creator<EmptyResponse> CREATOR = new Creator<EmptyResponse>() {
        @Override
        public EmptyResponse createFromParcel(Parcel in) {
            return new EmptyResponse(in);
        }

        @Override
        public EmptyResponse[] newArray(int size) {
            return new EmptyResponse[size];
        }
    };

    private EmptyResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
