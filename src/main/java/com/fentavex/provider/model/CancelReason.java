/*
 * Holds a pair of values, an Integer nrId and a String nrText, that Gson fills from JSON keys of
 * the same names and that Android components can pass through a Parcel. writeToParcel writes nrId
 * then nrText, the Parcel constructor reads them back in that order, and either may be null.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CancelReason implements Parcelable {

    public static final Parcelable.Creator<CancelReason> CREATOR = new Creator<CancelReason>() {
        @Override
        public CancelReason createFromParcel(Parcel source) {
            return new CancelReason(source);
        }

        @Override
        public CancelReason[] newArray(int size) {
            return new CancelReason[size];
        }
    };
    @com.google.gson.annotations.Expose
    @SerializedName("nrId")
    private Integer nrId;

    @com.google.gson.annotations.Expose
    @SerializedName("nrText")
    private String nrText;


    public CancelReason() {
    }

    protected CancelReason(Parcel in) {
        // Reads in the same order writeToParcel writes; swapping these two lines would misread
        // both fields.
        this.nrId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nrText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The nrId
     */
    public Integer getNrId() {
        return nrId;
    }

    /**
     * @param nrId The nrId
     */
    public void setNrId(Integer nrId) {
        this.nrId = nrId;
    }

    /**
     * @return The nrText
     */
    public String getNrText() {
        return nrText;
    }

    /**
     * @param nrText The nrText
     */
    public void setNrText(String nrText) {
        this.nrText = nrText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.nrId);
        dest.writeString(this.nrText);
    }
}
