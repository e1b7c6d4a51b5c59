/*
 * Holds two ids, a name, a minute count and a cost, filled by Gson from the woqa JSON keys and
 * passed between Android components as a Parcelable. writeToParcel writes the five fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkOrderAnswers implements Parcelable {


    @Expose
    @SerializedName("woqaWoqId")
    private Integer woqaWoqId;
    @Expose
    @SerializedName("woqaSqaId")
    private Integer woqaSqaId;
    @Expose
    @SerializedName("woqaSqaName")
    private String woqaSqaName;
    @Expose
    @SerializedName("woqaSqaMinutes")
    private Integer woqaSqaMinutes;
    @Expose
    @SerializedName("woqaSqaCost")
    private Double woqaSqaCost;

    /**
     * Leaves every field null; Gson or callers then fill them through reflection or the setters.
     */
    public WorkOrderAnswers(){

    }

    /**
     * The reads must stay in the writeToParcel order (ids, name, minutes, cost); reordering them
     * puts values in the wrong fields or breaks the casts.
     */
    protected WorkOrderAnswers(Parcel in) {
        woqaWoqId = (Integer) in.readValue(Integer.class.getClassLoader());
        woqaSqaId = (Integer) in.readValue(Integer.class.getClassLoader());
        woqaSqaName = in.readString();
        woqaSqaMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        woqaSqaCost = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; newArray only sizes
     * an empty array.
     */
    public static final Creator<WorkOrderAnswers> CREATOR = new Creator<WorkOrderAnswers>() {
        @Override
        public WorkOrderAnswers createFromParcel(Parcel in) {
            return new WorkOrderAnswers(in);
        }

        @Override
        public WorkOrderAnswers[] newArray(int size) {
            return new WorkOrderAnswers[size];
        }
    };

    public Double getWoqaSqaCost() {
        return woqaSqaCost;
    }



    public Integer getWoqaSqaId() {
        return woqaSqaId;
    }



    public Integer getWoqaSqaMinutes() {
        return woqaSqaMinutes;
    }


    public String getWoqaSqaName() {
        return woqaSqaName;
    }



    public Integer getWoqaWoqId() {
        return woqaWoqId;
    }


    public void setWoqaSqaCost(Double woqaSqaCost) {
        this.woqaSqaCost = woqaSqaCost;
    }


    public void setWoqaSqaId(Integer woqaSqaId) {
        this.woqaSqaId = woqaSqaId;
    }


    public void setWoqaSqaMinutes(Integer woqaSqaMinutes) {
        this.woqaSqaMinutes = woqaSqaMinutes;
    }


    public void setWoqaSqaName(String woqaSqaName) {
        this.woqaSqaName = woqaSqaName;
    }


    public void setWoqaWoqId(Integer woqaWoqId) {
        this.woqaWoqId = woqaWoqId;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed field with its type, so a null id, minutes or cost survives
        // the trip and reads back as null.
        dest.writeValue(woqaWoqId);
        dest.writeValue(woqaSqaId);
        dest.writeString(woqaSqaName);
        dest.writeValue(woqaSqaMinutes);
        dest.writeValue(woqaSqaCost);
    }

}
