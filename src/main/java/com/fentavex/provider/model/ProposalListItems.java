/*
 * Holds one element of ProposalList.proposalList, eight fields that Gson reads from JSON and that
 * can be carried through a Parcel. Unlike the detail class, seven of the eight fields have
 * setters, so callers can build or change an item in code before parcelling it; ppsStatus has only
 * a getter. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProposalListItems implements Parcelable {

    @Expose
    @SerializedName("ppAmount")
    private Double ppAmount;
    @Expose
    @SerializedName("ppId")
    private Integer ppId;
    @Expose
    @SerializedName("ppSName")
    private String ppSName;

    @Expose
    @SerializedName("ppAddress")
    private String ppAddress;

    @Expose
    @SerializedName("ppStatus")
    private Integer ppStatus;

    @Expose
    @SerializedName("ppsStatus")
    private Integer ppsStatus;
    @Expose
    @SerializedName("displayPpId")
    private String displayPpId;

    @Expose
    @SerializedName("ppExpiry")
    private String ppExpiry;

    /**
     * Reads a Double, an Integer, two strings, two Integers and two strings, the exact order of
     * writeToParcel. Swapping ppStatus and ppsStatus on only one side would silently exchange
     * their values, because both are Integers and no error would show.
     */
    protected ProposalListItems(Parcel in) {
        ppAmount = (Double) in.readValue(Double.class.getClassLoader());
        ppId = (Integer) in.readValue(Integer.class.getClassLoader());
        ppSName = in.readString();
        ppAddress = in.readString();
        ppStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        ppsStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        displayPpId = in.readString();
        ppExpiry = in.readString();
    }

    public static final Creator<ProposalListItems> CREATOR = new Creator<ProposalListItems>() {
        @Override
        public ProposalListItems createFromParcel(Parcel in) {
            return new ProposalListItems(in);
        }

        @Override
        public ProposalListItems[] newArray(int size) {
            return new ProposalListItems[size];
        }
    };

    /**
     * Leaves every field null. An item built here and filled only through the setters keeps
     * ppsStatus null, and writeValue and readValue carry that null through a Parcel unchanged.
     */
    public ProposalListItems() {
    }

    public String getDisplayPpId() {
        return displayPpId;
    }

    public String getPpAddress() {
        return ppAddress;
    }

    public Double getPpAmount() {
        return ppAmount;
    }

    public String getPpExpiry() {
        return ppExpiry;
    }

    public Integer getPpId() {
        return ppId;
    }

    public String getPpSName() {
        return ppSName;
    }

    public Integer getPpStatus() {
        return ppStatus;
    }

    public Integer getPpsStatus() {
        return ppsStatus;
    }

    public void setDisplayPpId(String displayPpId) {
        this.displayPpId = displayPpId;
    }

    public void setPpAddress(String ppAddress) {
        this.ppAddress = ppAddress;
    }

    public void setPpAmount(Double ppAmount) {
        this.ppAmount = ppAmount;
    }

    public void setPpExpiry(String ppExpiry) {
        this.ppExpiry = ppExpiry;
    }

    public void setPpId(Integer ppId) {
        this.ppId = ppId;
    }

    public void setPpSName(String ppSName) {
        this.ppSName = ppSName;
    }

    public void setPpStatus(Integer ppStatus) {
        this.ppStatus = ppStatus;
    }

    /**
     * flags is unused, and null fields are allowed here because writeValue and writeString record
     * null so that the constructor reads it back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ppAmount);
        dest.writeValue(ppId);
        dest.writeString(ppSName);
        dest.writeString(ppAddress);
        dest.writeValue(ppStatus);
        dest.writeValue(ppsStatus);
        dest.writeString(displayPpId);
        dest.writeString(ppExpiry);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
