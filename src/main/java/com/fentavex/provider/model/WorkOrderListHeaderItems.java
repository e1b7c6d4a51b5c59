/*
 * Describes one header entry: display and status text, a numeric status, a total, a selection flag
 * and a colour. Gson reads it from JSON, and callers can also build it directly through its
 * constructors. isClicked and colorCode act as mutable state changed through setters, and both
 * travel in the parcel. The parcel layout has its own order, flag first and total last, which the
 * Parcel constructor and writeToParcel must keep in step.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkOrderListHeaderItems implements Parcelable {

    @com.google.gson.annotations.Expose
    @SerializedName("combineWoDisplayStatus")
    private String combineWoDisplayStatus;
    @com.google.gson.annotations.Expose
    @SerializedName("combinedWoStatus")
    private String combinedWoStatus;
    @com.google.gson.annotations.Expose
    @SerializedName("wopWoStatus")
    private Integer wopWoStatus;
    @com.google.gson.annotations.Expose
    @SerializedName("total")
    private Integer total;
    /**
     * Primitive, so a header built without it, or JSON without the key, reads as false rather than
     * null.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("isClicked")
    private boolean isClicked;
    /**
     * Also primitive: left unset it is 0, and it is written with writeInt, not writeValue.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("colorCode")
    private int colorCode;

    public static final Creator<WorkOrderListHeaderItems> CREATOR = new Creator<WorkOrderListHeaderItems>() {
        @Override
        public WorkOrderListHeaderItems createFromParcel(Parcel in) {
            return new WorkOrderListHeaderItems(in);
        }

        @Override
        public WorkOrderListHeaderItems[] newArray(int size) {
            return new WorkOrderListHeaderItems[size];
        }
    };

    public WorkOrderListHeaderItems() {
    }

    /**
     * With this form wopWoStatus stays null, isClicked false and colorCode 0.
     */
    public WorkOrderListHeaderItems(String combineWoDisplayStatus, String combinedWoStatus, Integer total) {
        this.combineWoDisplayStatus = combineWoDisplayStatus;
        this.combinedWoStatus = combinedWoStatus;
        this.total = total;
    }

    public WorkOrderListHeaderItems(String combineWoDisplayStatus, String combinedWoStatus, Integer wopWoStatus, Integer total) {
        this.combineWoDisplayStatus = combineWoDisplayStatus;
        this.combinedWoStatus = combinedWoStatus;
        this.wopWoStatus = wopWoStatus;
        this.total = total;
    }

    /**
     * Sets selection state and colour up front but leaves wopWoStatus null, so getWopWoStatus
     * returns null for headers built this way.
     */
    public WorkOrderListHeaderItems(String combineWoDisplayStatus, String combinedWoStatus, Integer total, boolean isClicked, int colorCode) {
        this.combineWoDisplayStatus = combineWoDisplayStatus;
        this.combinedWoStatus = combinedWoStatus;
        this.total = total;
        this.isClicked = isClicked;
        this.colorCode = colorCode;
    }

    protected WorkOrderListHeaderItems(Parcel in) {
        // The boolean travels as one byte: true is written as 1, and any non-zero byte reads back
        // as true, so 1 gives true and 0 gives false.
        isClicked = in.readByte() != 0;
        combineWoDisplayStatus = in.readString();
        combinedWoStatus = in.readString();
        wopWoStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        colorCode = in.readInt();
        // Read order must equal the write order in writeToParcel: flag, two strings, status,
        // colour, total. Any swap would read bytes meant for another field.
        total = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getColorCode() {
        return colorCode;
    }

    public String getCombineWoDisplayStatus() {
        return combineWoDisplayStatus;
    }

    public String getCombinedWoStatus() {
        return combinedWoStatus;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getWopWoStatus() {
        return wopWoStatus;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public void setCombineWoDisplayStatus(String combineWoDisplayStatus) {
        this.combineWoDisplayStatus = combineWoDisplayStatus;
    }

    public void setCombinedWoStatus(String combinedWoStatus) {
        this.combinedWoStatus = combinedWoStatus;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setWopWoStatus(Integer wopWoStatus) {
        this.wopWoStatus = wopWoStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first to match the constructor, which reads this byte before the strings.
        dest.writeByte((byte) (isClicked ? 1 : 0));
        dest.writeString(combineWoDisplayStatus);
        dest.writeString(combinedWoStatus);
        dest.writeValue(wopWoStatus);
        dest.writeInt(colorCode);
        dest.writeValue(total);
    }

}
