/*
 * Holds two nullable Integer values from JSON and carries them through a Parcel. The Parcel order
 * is location first, then time, in both directions.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInStatus implements Parcelable{

    @Expose
    @SerializedName("piCheckInTime")
    private Integer piCheckInTime;

    @Expose
    @SerializedName("piCheckInLocation")
    private Integer piCheckInLocation;

    public final static Creator<CheckInStatus> CREATOR = new Creator<CheckInStatus>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CheckInStatus createFromParcel(Parcel in) {
            return new CheckInStatus(in);
        }

        public CheckInStatus[] newArray(int size) {
            return (new CheckInStatus[size]);
        }

    }
            ;

    /**
     * Reads location before time, matching writeToParcel and not the order the fields are declared
     * in. Changing only one side would swap the two values.
     */
    protected CheckInStatus(Parcel in) {
        this.piCheckInLocation = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.piCheckInTime = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public CheckInStatus() {
    }

    public Integer getPiCheckInTime() {
        return piCheckInTime;
    }

    public void setPiCheckInTime(Integer piCheckInTime) {
        this.piCheckInTime = piCheckInTime;
    }

    public Integer getPiCheckInLocation() {
        return piCheckInLocation;
    }

    public void setPiCheckInLocation(Integer piCheckInLocation) {
        this.piCheckInLocation = piCheckInLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep location first and time second to stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(piCheckInLocation);
        parcel.writeValue(piCheckInTime);


    }
}
