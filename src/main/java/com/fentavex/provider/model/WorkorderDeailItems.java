package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import y2.c_2;

/**
 * Detail record with 32 fields, all nullable. It has no setters, so code outside this class can
 * only read the values.
 */
public class WorkorderDeailItems implements Parcelable {
    @y2.a_2
    @c_2("wouUId")
    private Integer wouUId;
    @y2.a_2
    @c_2("woId")
    private Integer woId;
    @y2.a_2
    @c_2("hoursValid")
    private Integer hoursValid;
    @y2.a_2
    @c_2("wopTrackStart")
    private Integer wopTrackStart;
    /**
     * woCost is a boxed Double, so a missing cost is null. Unboxing it without a check throws
     * NullPointerException.
     */
    @y2.a_2
    @c_2("woCost")
    private Double woCost;
    @y2.a_2
    @c_2("wouAddress")
    private String wouAddress;
    @y2.a_2
    @c_2("uReferralId")
    private String uReferralId;
    @y2.a_2
    @c_2("teamReferralId")
    private String teamReferralId;
    @y2.a_2
    @c_2("companyReferralId")
    private String companyReferralId;
    @y2.a_2
    @c_2("woSId")
    private Integer woSId;
    @y2.a_2
    @c_2("woSName")
    private String woSName;
    @y2.a_2
    @c_2("sfId")
    private Integer sfId;
    @y2.a_2
    @c_2("sfTime")
    private Integer sfTime;
    @y2.a_2
    @c_2("sfDisplay")
    private String sfDisplay;
    @y2.a_2
    @c_2("wotPNRef")
    private String wotPNRef;
    @y2.a_2
    @c_2("woMinutes")
    private Integer woMinutes;
    @y2.a_2
    @c_2("payment")
    private Integer payment;
    @y2.a_2
    @c_2("wopJobRating")
    private Float wopJobRating;
    @y2.a_2
    @c_2("wopWoStatus")
    private Integer wopWoStatus;
    @y2.a_2
    @c_2("uaZipCode")
    private String uaZipCode;
    @y2.a_2
    @c_2("uFirstName")
    private String uFirstName;
    @y2.a_2
    @c_2("uMiddleName")
    private String uMiddleName;
    @y2.a_2
    @c_2("uLastName")
    private String uLastName;
    /**
     * Coordinates are stored as strings and must be parsed before numeric use. A null or
     * non-numeric value fails at that point, not here.
     */
    @y2.a_2
    @c_2("wouLat")
    private String wouLat;
    @y2.a_2
    @c_2("wouLng")
    private String wouLng;
    @y2.a_2
    @c_2("displayWoId")
    private String displayWoId;
    @y2.a_2
    @c_2("woSStart")
    private String woSStart;
    @y2.a_2
    @c_2("woSEnd")
    private String woSEnd;
    @y2.a_2
    @c_2("woCreatedAt")
    private String woCreatedAt;
    @y2.a_2
    @c_2("uEmail")
    private String uEmail;
    @y2.a_2
    @c_2("uPhoneNumber")
    private String uPhoneNumber;
    @y2.a_2
    @c_2("teamName")
    private String teamName;

    public WorkorderDeailItems() {
    }

    public static final Creator<WorkorderDeailItems> CREATOR = new Creator<WorkorderDeailItems>() {


        public WorkorderDeailItems createFromParcel(Parcel in) {
            return new WorkorderDeailItems(in);
        }

        public WorkorderDeailItems[] newArray(int size) {
            return (new WorkorderDeailItems[size]);
        }

    };

    /**
     * Reads the 32 fields in exactly the order writeToParcel writes them. Strings use readString
     * and numbers use readValue, which keeps null. Skipping a field or reading it with the wrong
     * method misaligns every field after it.
     */
    protected WorkorderDeailItems(Parcel in) {
        wouUId = (Integer) in.readValue(Integer.class.getClassLoader());
        woId = (Integer) in.readValue(Integer.class.getClassLoader());
        hoursValid = (Integer) in.readValue(Integer.class.getClassLoader());
        wopTrackStart = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue returns the boxed type that was written, so the cast must match: Double for
        // woCost, Float for wopJobRating. Changing the type on one side only fails here with
        // ClassCastException.
        woCost = (Double) in.readValue(Double.class.getClassLoader());
        wouAddress = in.readString();
        uReferralId = in.readString();
        teamReferralId = in.readString();
        companyReferralId = in.readString();
        woSId = (Integer) in.readValue(Integer.class.getClassLoader());
        woSName = in.readString();
        sfId = (Integer) in.readValue(Integer.class.getClassLoader());
        sfTime = (Integer) in.readValue(Integer.class.getClassLoader());
        sfDisplay = in.readString();
        wotPNRef = in.readString();
        woMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        payment = (Integer) in.readValue(Integer.class.getClassLoader());
        wopJobRating = (Float) in.readValue(Float.class.getClassLoader());
        wopWoStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        uaZipCode = in.readString();
        uFirstName = in.readString();
        uMiddleName = in.readString();
        uLastName = in.readString();
        wouLat = in.readString();
        wouLng = in.readString();
        displayWoId = in.readString();
        woSStart = in.readString();
        woSEnd = in.readString();
        woCreatedAt = in.readString();
        uEmail = in.readString();
        uPhoneNumber = in.readString();
        teamName = in.readString();

    }

    public int describeContents() {
        return 0;
    }

    public String getCompanyReferralId() {
        return companyReferralId;
    }

    public String getDisplayWoId() {
        return displayWoId;
    }

    public Integer getHoursValid() {
        return hoursValid;
    }

    public Integer getPayment() {
        return payment;
    }

    public String getSfDisplay() {
        return sfDisplay;
    }

    public Integer getSfId() {
        return sfId;
    }

    public Integer getSfTime() {
        return sfTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamReferralId() {
        return teamReferralId;
    }

    public String getUaZipCode() {
        return uaZipCode;
    }

    public Double getWoCost() {
        return woCost;
    }

    public String getWoCreatedAt() {
        return woCreatedAt;
    }

    public Integer getWoId() {
        return woId;
    }

    public Integer getWoMinutes() {
        return woMinutes;
    }

    public String getWoSEnd() {
        return woSEnd;
    }

    public Integer getWoSId() {
        return woSId;
    }

    public String getWoSName() {
        return woSName;
    }

    public String getWoSStart() {
        return woSStart;
    }

    public Float getWopJobRating() {
        return wopJobRating;
    }

    public Integer getWopTrackStart() {
        return wopTrackStart;
    }

    public Integer getWopWoStatus() {
        return wopWoStatus;
    }

    public String getWotPNRef() {
        return wotPNRef;
    }

    public String getWouAddress() {
        return wouAddress;
    }

    public String getWouLat() {
        return wouLat;
    }

    public String getWouLng() {
        return wouLng;
    }

    public Integer getWouUId() {
        return wouUId;
    }

    public String getuEmail() {
        return uEmail;
    }

    public String getuFirstName() {
        return uFirstName;
    }

    public String getuLastName() {
        return uLastName;
    }

    public String getuMiddleName() {
        return uMiddleName;
    }

    public String getuPhoneNumber() {
        return uPhoneNumber;
    }

    public String getuReferralId() {
        return uReferralId;
    }

    /**
     * Mirror of the Parcel constructor; a new field goes at the same position in both. writeValue
     * stores a type tag before each number, which is what lets a null number read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(wouUId);
        dest.writeValue(woId);
        dest.writeValue(hoursValid);
        dest.writeValue(wopTrackStart);
        dest.writeValue(woCost);
        dest.writeString(wouAddress);
        dest.writeString(uReferralId);
        dest.writeString(teamReferralId);
        dest.writeString(companyReferralId);
        dest.writeValue(woSId);
        dest.writeString(woSName);
        dest.writeValue(sfId);
        dest.writeValue(sfTime);
        dest.writeString(sfDisplay);
        dest.writeString(wotPNRef);
        dest.writeValue(woMinutes);
        dest.writeValue(payment);
        dest.writeValue(wopJobRating);
        dest.writeValue(wopWoStatus);
        dest.writeString(uaZipCode);
        dest.writeString(uFirstName);
        dest.writeString(uMiddleName);
        dest.writeString(uLastName);
        dest.writeString(wouLat);
        dest.writeString(wouLng);
        dest.writeString(displayWoId);
        dest.writeString(woSStart);
        dest.writeString(woSEnd);
        dest.writeString(woCreatedAt);
        dest.writeString(uEmail);
        dest.writeString(uPhoneNumber);
        dest.writeString(teamName);
    }

}
