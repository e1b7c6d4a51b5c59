/*
 * Holds one summary row of a work order as Gson maps it from JSON: an integer id, a cost, a name,
 * an integer status code, an address, a display id and two further strings. It can be sent between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same eight fields in the same order, because a parcel stores values only by position.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkorderListItems implements Parcelable {

    @SerializedName("woId")
    @Expose
    private Integer woId;
    /**
     * Float rather than float, so a cost missing from the JSON stays null.
     */
    @SerializedName("woCost")
    @Expose
    private Float woCost;
    @SerializedName("woSName")
    @Expose
    private String woSName;
    /**
     * Raw integer code; this class gives its values no meaning.
     */
    @SerializedName("wopWoStatus")
    @Expose
    private Integer wopWoStatus;
    @SerializedName("wouAddress")
    @Expose
    private String wouAddress;
    @SerializedName("displayWoId")
    @Expose
    private String displayWoId;
    @SerializedName("woSStart")
    @Expose
    private String woSStart;
    @SerializedName("unFwoSStart")
    @Expose
    private String unFwoSStart;

    /**
     * Gson can create instances through this constructor before it assigns fields from JSON.
     */
    public WorkorderListItems()
    {

    }


    public Integer getWoId() {
        return woId;
    }

    public void setWoId(Integer woId) {
        this.woId = woId;
    }

    public Float getWoCost() {
        return woCost;
    }

    public void setWoCost(Float woCost) {
        this.woCost = woCost;
    }

    public String getWoSName() {
        return woSName;
    }

    public void setWoSName(String woSName) {
        this.woSName = woSName;
    }

    public Integer getWopWoStatus() {
        return wopWoStatus;
    }

    public void setWopWoStatus(Integer wopWoStatus) {
        this.wopWoStatus = wopWoStatus;
    }

    public String getWouAddress() {
        return wouAddress;
    }

    public void setWouAddress(String wouAddress) {
        this.wouAddress = wouAddress;
    }

    public String getDisplayWoId() {
        return displayWoId;
    }

    public void setDisplayWoId(String displayWoId) {
        this.displayWoId = displayWoId;
    }

    public String getWoSStart()
    {
        return woSStart;
    }

    public void setWoSStart(String woSStart)
    {
        this.woSStart = woSStart;
    }

    public String getUnFwoSStart()
    {
        return unFwoSStart;
    }

    public void setUnFwoSStart(String unFwoSStart)
    {
        this.unFwoSStart = unFwoSStart;
    }

    /**
     * Mirrors writeToParcel field for field. The boxed numbers go through readValue, which returns
     * null when null was written, so a missing id or cost survives unchanged. For example, a row
     * with woId null and woCost 12.5 reads back as null and 12.5. The strings use readString,
     * which also preserves null.
     */
    protected WorkorderListItems(Parcel in) {
        woId = (Integer) in.readValue(Integer.class.getClassLoader());
        woCost = (Float) in.readValue(Float.class.getClassLoader());
        woSName = in.readString();
        wopWoStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        wouAddress = in.readString();
        displayWoId = in.readString();
        woSStart = in.readString();
        unFwoSStart = in.readString();
    }

    public static final Creator<WorkorderListItems> CREATOR = new Creator<WorkorderListItems>() {
        @Override
        public WorkorderListItems createFromParcel(Parcel in) {
            return new WorkorderListItems(in);
        }

        @Override
        public WorkorderListItems[] newArray(int size) {
            return new WorkorderListItems[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both sides depend only on position, not on field names. Any change to this sequence must be
     * matched in the Parcel constructor.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(woId);
        dest.writeValue(woCost);
        dest.writeString(woSName);
        dest.writeValue(wopWoStatus);
        dest.writeString(wouAddress);
        dest.writeString(displayWoId);
        dest.writeString(woSStart);
        dest.writeString(unFwoSStart);
    }
}
