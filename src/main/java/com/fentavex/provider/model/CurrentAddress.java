/*
 * Makes the current address Parcelable; its CREATOR field is what Android uses to rebuild
 * instances, and arrays of them, on the reading side of a Parcel.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device's current address, carried in ServiceFormSubmission.
 */
public class CurrentAddress implements Parcelable {
    /**
     * Android looks this field up by the name CREATOR when it unparcels, so it must stay public,
     * static and final.
     */
    public static final Creator<CurrentAddress> CREATOR = new Creator<CurrentAddress>() {
        @Override
        public CurrentAddress createFromParcel(Parcel in) {
            return new CurrentAddress();
        }

        @Override
        public CurrentAddress[] newArray(int size) {
            return new CurrentAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
