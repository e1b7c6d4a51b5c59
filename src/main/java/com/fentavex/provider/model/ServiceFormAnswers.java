/*
 * Holds one answer option of a service form: five server fields mapped from JSON names by Gson
 * annotations, plus two local fields for selection state. The object crosses Android component
 * boundaries as a Parcelable, so writeToParcel and the Parcel constructor must handle the same
 * seven values in the same order. Both getSelectedAnswers overloads return a fresh instance and
 * leave the receiver unchanged.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceFormAnswers implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("sqaId")
    private Integer sqaId;
    @com.google.gson.annotations.Expose
    @SerializedName("sqaName")
    private String sqaName;
    @com.google.gson.annotations.Expose
    @SerializedName("sqaMinutes")
    private Integer sqaMinutes;
    @com.google.gson.annotations.Expose
    @SerializedName("sqaCost")
    private Double sqaCost;
    @com.google.gson.annotations.Expose
    @SerializedName("sqaImage")
    private String sqaImage;
    private boolean isSelected;
    /**
     * Starts as "" rather than null, so a new or copied answer reads as empty until set.
     */
    private String selectedAnswerName = "";

    public ServiceFormAnswers() {
    }


    public ServiceFormAnswers(Integer sqaId, String sqaName, Integer sqaMinutes, Double sqaCost, String sqaImage) {
        this.sqaId = sqaId;
        this.sqaName = sqaName;
        this.sqaMinutes = sqaMinutes;
        this.sqaCost = sqaCost;
        this.sqaImage = sqaImage;
    }

    /**
     * Reads in exactly the order writeToParcel writes; readValue restores a null Integer or
     * Double, which readInt or readDouble could not, and isSelected comes back from one byte where
     * any non-zero value means true.
     */
    protected ServiceFormAnswers(Parcel in) {
        this.sqaId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqaName = in.readString();
        this.sqaMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqaCost = (Double) in.readValue(Double.class.getClassLoader());
        this.sqaImage = in.readString();
        this.isSelected = in.readByte() != 0;
        this.selectedAnswerName = in.readString();
    }

    public static final Creator<ServiceFormAnswers> CREATOR = new Creator<ServiceFormAnswers>() {
        @Override
        public ServiceFormAnswers createFromParcel(Parcel source) {
            return new ServiceFormAnswers(source);
        }

        @Override
        public ServiceFormAnswers[] newArray(int size) {
            return new ServiceFormAnswers[size];
        }
    };

    public String getSelectedAnswerName() {
        return selectedAnswerName;
    }

    public void setSelectedAnswerName(String selectedAnswerName) {
        this.selectedAnswerName = selectedAnswerName;
    }

    /**
     * Copies cost, id, minutes and name from the argument into a new object; image, isSelected and
     * selectedAnswerName are not copied, so the result has no image, is unselected and has an
     * empty selectedAnswerName. The receiver's own fields are never read, and a null argument
     * throws NullPointerException.
     */
    public ServiceFormAnswers getSelectedAnswers(ServiceFormAnswers subServiceBooking1) {
        ServiceFormAnswers subServiceBooking = new ServiceFormAnswers();
        subServiceBooking.setSqaCost(subServiceBooking1.getSqaCost());
        subServiceBooking.setSqaId(subServiceBooking1.getSqaId());
        subServiceBooking.setSqaMinutes(subServiceBooking1.getSqaMinutes());
        subServiceBooking.setSqaName(subServiceBooking1.getSqaName());
        return subServiceBooking;
    }

    /**
     * Builds an answer tied to no option id: id -1, cost 0.0 and minutes 0, with the given text as
     * its name, e.g. "blue" gives {id -1, name "blue", cost 0.0, minutes 0}.
     */
    public ServiceFormAnswers getSelectedAnswers(String s) {

        ServiceFormAnswers serviceFormAnswers = new ServiceFormAnswers();
        serviceFormAnswers.setSqaCost(0.0);
        serviceFormAnswers.setSqaId(-1);
        serviceFormAnswers.setSqaMinutes(0);
        serviceFormAnswers.setSqaName(s);
        return serviceFormAnswers;
    }

    public Integer getSqaId() {
        return sqaId;
    }

    public void setSqaId(Integer sqaId) {
        this.sqaId = sqaId;
    }

    public String getSqaName() {
        return sqaName;
    }

    public void setSqaName(String sqaName) {
        this.sqaName = sqaName;
    }

    public Integer getSqaMinutes() {
        return sqaMinutes;
    }

    public void setSqaMinutes(Integer sqaMinutes) {
        this.sqaMinutes = sqaMinutes;
    }

    public Double getSqaCost() {
        return sqaCost;
    }

    public void setSqaCost(Double sqaCost) {
        this.sqaCost = sqaCost;
    }

    public String getSqaImage() {
        return sqaImage;
    }

    public void setSqaImage(String sqaImage) {
        this.sqaImage = sqaImage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type so null ids, minutes and costs
        // round-trip; keep this order in step with the Parcel constructor.
        dest.writeValue(this.sqaId);
        dest.writeString(this.sqaName);
        dest.writeValue(this.sqaMinutes);
        dest.writeValue(this.sqaCost);
        dest.writeString(this.sqaImage);
        // The boolean is stored as byte 1 or 0, matching the != 0 test on read.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectedAnswerName);
    }
}
