/*
 * Holds one decoded response: four nullable counts and a list of WorkorderListItems. Gson fills it
 * from the matching JSON keys, and Android passes it between components as a Parcelable. It has no
 * setters, so values arrive only through Gson or the parcel constructor. writeToParcel and that
 * constructor must handle the same fields in the same order.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WorkOrderList implements Parcelable
{

    @com.google.gson.annotations.Expose
    @SerializedName("dispatch")
    private Integer dispatch;
    @com.google.gson.annotations.Expose
    @SerializedName("upcoming")
    private Integer upcoming;
    @com.google.gson.annotations.Expose
    @SerializedName("ongoing")
    private Integer ongoing;
    @com.google.gson.annotations.Expose
    @SerializedName("past")
    private Integer past;
    /**
     * Stays null when the JSON has no workOrderList key, so callers of getWorkOrderList must allow
     * for null as well as an empty list.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("workOrderList")
    private List<WorkorderListItems> workOrderList = null;

    public final static Parcelable.Creator<WorkOrderList> CREATOR = new Parcelable.Creator<WorkOrderList>() {


        public WorkOrderList createFromParcel(Parcel in) {
            return new WorkOrderList(in);
        }

        public WorkOrderList[] newArray(int size) {
            return (new WorkOrderList[size]);
        }

    };

    private WorkOrderList(Parcel in) {
        // readValue reads back the type tag written by writeValue, so a null count survives the
        // round trip instead of turning into zero.
        this.dispatch = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.upcoming = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.ongoing = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.past = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Must stay last to match writeTypedList. A null list is written as a marker that
        // createTypedArrayList turns back into null.
        this.workOrderList = in.createTypedArrayList(WorkorderListItems.CREATOR);
    }

    public WorkOrderList() {
    }

    public Integer getDispatch() {
        return dispatch;
    }

    public Integer getOngoing() {
        return ongoing;
    }

    public Integer getPast() {
        return past;
    }

    public Integer getUpcoming() {
        return upcoming;
    }

    public List<WorkorderListItems> getWorkOrderList() {
        return workOrderList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dispatch);
        dest.writeValue(upcoming);
        dest.writeValue(ongoing);
        dest.writeValue(past);
        dest.writeTypedList(workOrderList);
    }

}
