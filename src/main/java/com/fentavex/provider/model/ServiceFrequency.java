/*
 * Models one frequency option for a service, as Gson maps it from JSON keys such as psfMultiplier
 * and sfTime. It is Parcelable so it can travel inside ServiceForms and ServiceFormSubmission.
 * Numeric fields are boxed, so a key missing from the JSON stays null, and writeValue/readValue
 * keep that null across a Parcel round trip. Reads follow the same eight-field order as writes.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceFrequency implements Parcelable{

    /**
     * Every field uses a wrapper type, so any getter can return null. Unboxing such a value into
     * an int or a double throws NullPointerException when the value was missing.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("psfId")
    private Integer psfId;
    @com.google.gson.annotations.Expose
    @SerializedName("psfSId")
    private Integer psfSId;
    @com.google.gson.annotations.Expose
    @SerializedName("psfSfId")
    private Integer psfSfId;
    @com.google.gson.annotations.Expose
    @SerializedName("psfMultiplier")
    private Double psfMultiplier;
    @com.google.gson.annotations.Expose
    @SerializedName("sfId")
    private Integer sfId;
    @com.google.gson.annotations.Expose
    @SerializedName("sfTime")
    private Integer sfTime;
    @com.google.gson.annotations.Expose
    @SerializedName("sfBy")
    private  String sfBy;
    @com.google.gson.annotations.Expose
    @SerializedName("sfDisplay")
    private  String sfDisplay;

    public ServiceFrequency(){}

    /**
     * readValue reads back the type tag that writeValue stored with each value, so both null and
     * the boxed number survive. Each cast holds only while the write side uses the same wrapper
     * type at that position.
     */
    protected ServiceFrequency(Parcel in) {
        psfId = (Integer) in.readValue(Integer.class.getClassLoader());
        psfSId = (Integer) in.readValue(Integer.class.getClassLoader());
        psfSfId = (Integer) in.readValue(Integer.class.getClassLoader());
        psfMultiplier = (Double) in.readValue(Double.class.getClassLoader());
        sfId = (Integer) in.readValue(Integer.class.getClassLoader());
        sfTime = (Integer) in.readValue(Integer.class.getClassLoader());
        sfBy = in.readString();
        sfDisplay = in.readString();
    }

    /**
     * ServiceFormSubmission's createTypedArrayList and ServiceForms' readList both rely on this
     * field to rebuild each element.
     */
    public static final Creator<ServiceFrequency> CREATOR = new Creator<ServiceFrequency>() {
        @Override
        public ServiceFrequency createFromParcel(Parcel in) {
            return new ServiceFrequency(in);
        }

        @Override
        public ServiceFrequency[] newArray(int size) {
            return new ServiceFrequency[size];
        }
    };

    public String getSfBy() {
        return sfBy;
    }

    public String getSfDisplay() {
        return sfDisplay;
    }

    public Integer getPsfId() {
        return psfId;
    }

    /**
     * May return null, while ServiceFormSubmission keeps psfMultiplier as a primitive double, so
     * copying this value across needs a null check first.
     */
    public Double getPsfMultiplier() {
        return psfMultiplier;
    }

    public Integer getPsfSId() {
        return psfSId;
    }

    public Integer getPsfSfId() {
        return psfSfId;
    }

    public Integer getSfId() {
        return sfId;
    }

    public Integer getSfTime() {
        return sfTime;
    }

    public void setSfBy(String sfBy) {
        this.sfBy = sfBy;
    }

    public void setSfDisplay(String sfDisplay) {
        this.sfDisplay = sfDisplay;
    }

    public void setPsfId(Integer psfId) {
        this.psfId = psfId;
    }

    public void setPsfMultiplier(Double psfMultiplier) {
        this.psfMultiplier = psfMultiplier;
    }

    public void setPsfSId(Integer psfSId) {
        this.psfSId = psfSId;
    }

    public void setPsfSfId(Integer psfSfId) {
        this.psfSfId = psfSfId;
    }

    public void setSfId(Integer sfId) {
        this.sfId = sfId;
    }

    public void setSfTime(Integer sfTime) {
        this.sfTime = sfTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(psfId);
        dest.writeValue(psfSId);
        dest.writeValue(psfSfId);
        dest.writeValue(psfMultiplier);
        dest.writeValue(sfId);
        dest.writeValue(sfTime);
        dest.writeString(sfBy);
        dest.writeString(sfDisplay);
    }
}
