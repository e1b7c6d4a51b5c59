package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import y2.a_2;
import y2.c_2;

/**
 * Parcelable summary row of a proposal. Every field has a setter except ppsStatus.
 */
public class ProposalListItems implements Parcelable {

    @a_2
    @c_2("ppAmount")
    private Double ppAmount;
    @a_2
    @c_2("ppId")
    private Integer ppId;
    @a_2
    @c_2("ppSName")
    private String ppSName;

    @a_2
    @c_2("ppAddress")
    private String ppAddress;

    @a_2
    @c_2("ppStatus")
    private Integer ppStatus;

    @a_2
    @c_2("ppsStatus")
    private Integer ppsStatus;
    @a_2
    @c_2("displayPpId")
    private String displayPpId;

    @a_2
    @c_2("ppExpiry")
    private String ppExpiry;

    /**
     * Order must match writeToParcel exactly: ppAmount, ppId, ppSName, ppAddress, ppStatus,
     * ppsStatus, displayPpId, ppExpiry. A change on one side only misreads every following field.
     */
    protected ProposalListItems(Parcel in) {
        // Boxed Double and Integer fields use readValue so a null amount, id or status stays null
        // after the round trip.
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
     * Keep in step with the Parcel constructor. The ppsStatus written here is never changed by any
     * setter in this class.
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
