/*
 * Carries one question record as Gson reads it from JSON: several nullable integer ids and a type
 * code, two names and two timestamp strings. Each field has a setter, so callers can also build or
 * edit one by hand. It is Parcelable, and its parcel layout follows the field declaration order
 * exactly, in both the Parcel constructor and writeToParcel.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkOrderQuestions implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("woqId")
    private Integer woqId;
    @com.google.gson.annotations.Expose
    @SerializedName("woqWoId")
    private Integer woqWoId;
    @com.google.gson.annotations.Expose
    @SerializedName("woqSqId")
    private Integer woqSqId;
    @com.google.gson.annotations.Expose
    @SerializedName("woqSqName")
    private String woqSqName;
    @com.google.gson.annotations.Expose
    @SerializedName("woqSqInputType")
    private Integer woqSqInputType;
    @com.google.gson.annotations.Expose
    @SerializedName("created_at")
    private String createdAt;
    @com.google.gson.annotations.Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @com.google.gson.annotations.Expose
    @SerializedName("woqaSqaName")
    private String woqaSqaName;

    public WorkOrderQuestions() {
    }

    protected WorkOrderQuestions(Parcel in) {
        // Integers go through readValue so each can come back as null. The reads mirror
        // writeToParcel one for one, and reordering only one side would put values into the wrong
        // fields or fail on the cast.
        woqId = (Integer) in.readValue(Integer.class.getClassLoader());
        woqWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        woqSqId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString returns null for a string written as null, so missing names survive the
        // parcel.
        woqSqName = in.readString();
        woqSqInputType = (Integer) in.readValue(Integer.class.getClassLoader());
        createdAt = in.readString();
        updatedAt = in.readString();
        woqaSqaName = in.readString();
    }

    public static final Creator<WorkOrderQuestions> CREATOR = new Creator<WorkOrderQuestions>() {
        @Override
        public WorkOrderQuestions createFromParcel(Parcel in) {
            return new WorkOrderQuestions(in);
        }

        @Override
        public WorkOrderQuestions[] newArray(int size) {
            return new WorkOrderQuestions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getWoqId() {
        return woqId;
    }

    public Integer getWoqSqId() {
        return woqSqId;
    }

    public Integer getWoqSqInputType() {
        return woqSqInputType;
    }

    public String getWoqSqName() {
        return woqSqName;
    }

    public Integer getWoqWoId() {
        return woqWoId;
    }

    public String getWoqaSqaName() {
        return woqaSqaName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWoqId(Integer woqId) {
        this.woqId = woqId;
    }

    public void setWoqSqId(Integer woqSqId) {
        this.woqSqId = woqSqId;
    }

    public void setWoqSqInputType(Integer woqSqInputType) {
        this.woqSqInputType = woqSqInputType;
    }

    public void setWoqSqName(String woqSqName) {
        this.woqSqName = woqSqName;
    }

    public void setWoqWoId(Integer woqWoId) {
        this.woqWoId = woqWoId;
    }

    public void setWoqaSqaName(String woqaSqaName) {
        this.woqaSqaName = woqaSqaName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: the four integers interleaved with the strings as
        // declared. A new field must be added at the same position in both places.
        dest.writeValue(woqId);
        dest.writeValue(woqWoId);
        dest.writeValue(woqSqId);
        dest.writeString(woqSqName);
        dest.writeValue(woqSqInputType);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(woqaSqaName);
    }
}
