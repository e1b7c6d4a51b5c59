/*
 * Describes one service-form question parsed from JSON, including its list of ServiceFormAnswers
 * options, and lets it cross Android component boundaries as a Parcelable. The parcel layout nests
 * each option's own layout through ServiceFormAnswers.CREATOR, so a change to either class's write
 * order must be mirrored in that class's reader. editedAnswerName is local state with no Gson
 * annotation, and getSelectedServiceQuestions returns a trimmed copy rather than altering this
 * object.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceFormQuestions implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("sqId")
    private Integer sqId;
    @com.google.gson.annotations.Expose
    @SerializedName("sqSqaId")
    private Integer sqSqaId;
    @com.google.gson.annotations.Expose
    @SerializedName("sqName")
    private String sqName;
    @com.google.gson.annotations.Expose
    @SerializedName("sqInputType")
    private Integer sqInputType;
    @com.google.gson.annotations.Expose
    @SerializedName("sqRequired")
    private Integer sqRequired;
    @com.google.gson.annotations.Expose
    @SerializedName("sqImage")
    private String sqImage;
    @com.google.gson.annotations.Expose
    @SerializedName("sqOptions")
    private List<ServiceFormAnswers> sqOptions = null;
    /**
     * Starts as "" so callers can read it before anything is entered without a null check.
     */
    private String editedAnswerName = "";

    public ServiceFormQuestions() {
    }

    /**
     * Mirrors writeToParcel field for field; readValue restores null Integers, and
     * createTypedArrayList returns null when the writer recorded a null list, otherwise rebuilding
     * each option with ServiceFormAnswers.CREATOR.
     */
    protected ServiceFormQuestions(Parcel in) {
        this.sqId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqSqaId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqName = in.readString();
        this.sqInputType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqRequired = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqImage = in.readString();
        this.sqOptions = in.createTypedArrayList(ServiceFormAnswers.CREATOR);
        this.editedAnswerName = in.readString();
    }

    public static final Creator<ServiceFormQuestions> CREATOR = new Creator<ServiceFormQuestions>() {
        @Override
        public ServiceFormQuestions createFromParcel(Parcel source) {
            return new ServiceFormQuestions(source);
        }

        @Override
        public ServiceFormQuestions[] newArray(int size) {
            return new ServiceFormQuestions[size];
        }
    };

    public String getEditedAnswerName() {
        return editedAnswerName;
    }

    public void setEditedAnswerName(String editedAnswerName) {
        this.editedAnswerName = editedAnswerName;
    }

    public Integer getSqId() {
        return sqId;
    }

    public void setSqId(Integer sqId) {
        this.sqId = sqId;
    }

    public Integer getSqSqaId() {
        return sqSqaId;
    }

    public void setSqSqaId(Integer sqSqaId) {
        this.sqSqaId = sqSqaId;
    }

    public String getSqName() {
        return sqName;
    }

    public void setSqName(String sqName) {
        this.sqName = sqName;
    }

    public Integer getSqInputType() {
        return sqInputType;
    }

    public void setSqInputType(Integer sqInputType) {
        this.sqInputType = sqInputType;
    }

    public Integer getSqRequired() {
        return sqRequired;
    }

    public void setSqRequired(Integer sqRequired) {
        this.sqRequired = sqRequired;
    }

    public String getSqImage() {
        return sqImage;
    }

    public void setSqImage(String sqImage) {
        this.sqImage = sqImage;
    }

    public List<ServiceFormAnswers> getSqOptions() {
        return sqOptions;
    }

    public void setSqOptions(List<ServiceFormAnswers> sqOptions) {
        this.sqOptions = sqOptions;
    }

    /**
     * Copies id, input type, name, required flag and sqSqaId into a new question; image, options
     * and editedAnswerName stay at their defaults (null, null and ""). The receiver's fields are
     * never read, and a null argument throws NullPointerException.
     */
    public ServiceFormQuestions getSelectedServiceQuestions(ServiceFormQuestions serviceFormQuestions1) {
        ServiceFormQuestions serviceFormQuestions = new ServiceFormQuestions();
        serviceFormQuestions.setSqId(serviceFormQuestions1.getSqId());
        serviceFormQuestions.setSqInputType(serviceFormQuestions1.getSqInputType());
        serviceFormQuestions.setSqName(serviceFormQuestions1.getSqName());
        serviceFormQuestions.setSqRequired(serviceFormQuestions1.getSqRequired());
        serviceFormQuestions.setSqSqaId(serviceFormQuestions1.getSqSqaId());
        return serviceFormQuestions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed values go through writeValue so a null id, input type or required flag survives
        // the round trip.
        dest.writeValue(this.sqId);
        dest.writeValue(this.sqSqaId);
        dest.writeString(this.sqName);
        dest.writeValue(this.sqInputType);
        dest.writeValue(this.sqRequired);
        dest.writeString(this.sqImage);
        // writeTypedList records a null list as a -1 length marker, which the constructor turns
        // back into null, and writes each element through its own writeToParcel.
        dest.writeTypedList(this.sqOptions);
        // Written last, so it must stay the last value read by the constructor.
        dest.writeString(this.editedAnswerName);
    }
}
