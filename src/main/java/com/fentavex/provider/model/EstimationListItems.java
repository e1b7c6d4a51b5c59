/*
 * Holds one summary row that Gson parses from JSON and that EstimationList carries through a
 * Parcel. Eight fields move in the same order in the Parcel constructor and in writeToParcel.
 * Boxed numbers go through readValue/writeValue, so nulls survive. Two accessor pairs, one named
 * DisplayEId and one named DisplayEsId, share the single displayEId field.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimationListItems implements Parcelable {
    @SerializedName("eWoId")
    @Expose
    private Integer eWoId;
    @SerializedName("eId")
    @Expose
    private Integer eId;
    /**
     * Float here, while EstimationDetailItems keeps the same JSON key as a Double, so the two
     * classes can hold the same cost with different precision.
     */
    @SerializedName("eCost")
    @Expose
    private Float eCost;
    @SerializedName("eSName")
    @Expose
    private String eSName;
    @SerializedName("epStatus")
    @Expose
    private Integer epStatus;
    @SerializedName("euAddress")
    @Expose
    private String euAddress;
    @SerializedName("displayEId")
    @Expose
    private String displayEId;
    @SerializedName("eSStart")
    @Expose
    private String eSStart;

    public EstimationListItems() {
    }

    /**
     * Reads in writeToParcel's order. The Float cast must match the boxed type that writeValue
     * stored for eCost, or it throws ClassCastException.
     */
    protected EstimationListItems(Parcel in) {
        eWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        eId = (Integer) in.readValue(Integer.class.getClassLoader());
        eCost = (Float) in.readValue(Float.class.getClassLoader());
        eSName = in.readString();
        epStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        euAddress = in.readString();
        displayEId = in.readString();
        eSStart = in.readString();
    }

    public static final Creator<EstimationListItems> CREATOR = new Creator<EstimationListItems>() {
        @Override
        public EstimationListItems createFromParcel(Parcel in) {
            return new EstimationListItems(in);
        }

        @Override
        public EstimationListItems[] newArray(int size) {
            return new EstimationListItems[size];
        }
    };

    public String getDisplayEId() {
        return displayEId;
    }

    /**
     * Alias of getDisplayEId that reads the same displayEId field.
     */
    public String getDisplayEsId() {
        return displayEId;
    }

    public Integer getEpStatus() {
        return epStatus;
    }

    public String getEuAddress() {
        return euAddress;
    }

    public Float geteCost() {
        return eCost;
    }

    public Integer geteId() {
        return eId;
    }

    public String geteSName() {
        return eSName;
    }

    public String geteSStart() {
        return eSStart;
    }

    public Integer geteWoId() {
        return eWoId;
    }

    public void setDisplayEId(String displayEId) {
        this.displayEId = displayEId;
    }

    /**
     * Also writes displayEId, so setDisplayEsId("A") followed by getDisplayEId() returns "A";
     * whichever of the two setters runs last wins.
     */
    public void setDisplayEsId(String displayEsId) {
        this.displayEId = displayEsId;
    }

    public void setEpStatus(Integer epStatus) {
        this.epStatus = epStatus;
    }

    public void setEuAddress(String euAddress) {
        this.euAddress = euAddress;
    }

    public void seteCost(Float eCost) {
        this.eCost = eCost;
    }

    public void seteId(Integer eId) {
        this.eId = eId;
    }

    public void seteSName(String eSName) {
        this.eSName = eSName;
    }

    public void seteSStart(String eSStart) {
        this.eSStart = eSStart;
    }

    public void seteWoId(Integer eWoId) {
        this.eWoId = eWoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract with the Parcel constructor, so a new field must be
        // added at the same position in both methods.
        dest.writeValue(eWoId);
        dest.writeValue(eId);
        dest.writeValue(eCost);
        dest.writeString(eSName);
        dest.writeValue(epStatus);
        dest.writeString(euAddress);
        dest.writeString(displayEId);
        dest.writeString(eSStart);
    }
}
