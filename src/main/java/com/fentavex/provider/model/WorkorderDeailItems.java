/*
 * Holds a large flat record decoded by Gson from JSON: nullable Integer, Double and Float values
 * alongside many strings. There are no setters, so fields are filled only by Gson reflection or by
 * the Parcel constructor. That constructor and writeToParcel walk the same long field list in the
 * same order, writing numbers with writeValue and strings with writeString. A layout change must
 * therefore be made in both places.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkorderDeailItems implements Parcelable {
    /**
     * Every numeric field uses a boxed type, so a missing or null JSON value stays null instead of
     * defaulting to zero. The parcel code keeps that null by using writeValue.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wouUId")
    private Integer wouUId;
    @com.google.gson.annotations.Expose
    @SerializedName("woId")
    private Integer woId;
    @com.google.gson.annotations.Expose
    @SerializedName("hoursValid")
    private Integer hoursValid;
    @com.google.gson.annotations.Expose
    @SerializedName("wopTrackStart")
    private Integer wopTrackStart;
    /**
     * Double, so Gson accepts fractional JSON numbers here. It is parcelled with writeValue and
     * read back with Double's class loader.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woCost")
    private Double woCost;
    @com.google.gson.annotations.Expose
    @SerializedName("wouAddress")
    private String wouAddress;
    @com.google.gson.annotations.Expose
    @SerializedName("uReferralId")
    private String uReferralId;
    @com.google.gson.annotations.Expose
    @SerializedName("teamReferralId")
    private String teamReferralId;
    @com.google.gson.annotations.Expose
    @SerializedName("companyReferralId")
    private String companyReferralId;
    @com.google.gson.annotations.Expose
    @SerializedName("woSId")
    private Integer woSId;
    @com.google.gson.annotations.Expose
    @SerializedName("woSName")
    private String woSName;
    @com.google.gson.annotations.Expose
    @SerializedName("sfId")
    private Integer sfId;
    @com.google.gson.annotations.Expose
    @SerializedName("sfTime")
    private Integer sfTime;
    @com.google.gson.annotations.Expose
    @SerializedName("sfDisplay")
    private String sfDisplay;
    @com.google.gson.annotations.Expose
    @SerializedName("wotPNRef")
    private String wotPNRef;
    @com.google.gson.annotations.Expose
    @SerializedName("woMinutes")
    private Integer woMinutes;
    @com.google.gson.annotations.Expose
    @SerializedName("payment")
    private Integer payment;
    /**
     * Float rather than Double. readValue in the Parcel constructor must cast to Float to match
     * what writeValue stored.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wopJobRating")
    private Float wopJobRating;
    @com.google.gson.annotations.Expose
    @SerializedName("wopWoStatus")
    private Integer wopWoStatus;
    @com.google.gson.annotations.Expose
    @SerializedName("uaZipCode")
    private String uaZipCode;
    @com.google.gson.annotations.Expose
    @SerializedName("uFirstName")
    private String uFirstName;
    @com.google.gson.annotations.Expose
    @SerializedName("uMiddleName")
    private String uMiddleName;
    @com.google.gson.annotations.Expose
    @SerializedName("uLastName")
    private String uLastName;
    /**
     * Kept as a String, like wouLng. Gson's string adapter also accepts a JSON number here, so the
     * value reaches callers as text and any numeric parsing happens in their code.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wouLat")
    private String wouLat;
    @com.google.gson.annotations.Expose
    @SerializedName("wouLng")
    private String wouLng;
    @com.google.gson.annotations.Expose
    @SerializedName("displayWoId")
    private String displayWoId;
    @com.google.gson.annotations.Expose
    @SerializedName("woSStart")
    private String woSStart;
    @com.google.gson.annotations.Expose
    @SerializedName("woSEnd")
    private String woSEnd;
    @com.google.gson.annotations.Expose
    @SerializedName("woCreatedAt")
    private String woCreatedAt;
    @com.google.gson.annotations.Expose
    @SerializedName("uEmail")
    private String uEmail;
    @com.google.gson.annotations.Expose
    @SerializedName("uPhoneNumber")
    private String uPhoneNumber;
    @com.google.gson.annotations.Expose
    @SerializedName("teamName")
    private String teamName;

    /**
     * Gson uses this constructor and then sets fields by reflection. An instance made here
     * directly stays all null, because the class offers no setters.
     */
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
     * Reads in exactly the order writeToParcel writes. Each readValue cast must match the boxed
     * type of its field, so an Integer read where a Double was written would throw
     * ClassCastException. A swap between two String fields would not fail but would silently
     * exchange their contents.
     */
    protected WorkorderDeailItems(Parcel in) {
        wouUId = (Integer) in.readValue(Integer.class.getClassLoader());
        woId = (Integer) in.readValue(Integer.class.getClassLoader());
        hoursValid = (Integer) in.readValue(Integer.class.getClassLoader());
        wopTrackStart = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses Double's class loader to match the Double written by writeValue; the null tag comes
        // back as null.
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
        // The Float cast depends on wopJobRating being written as a Float. Changing the field to
        // Double would need both the cast and the class loader here changed with it.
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
        // Last read, matching the last write. Any added field must be inserted at the same
        // position on both sides, or the later reads shift.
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

    /**
     * May return null when the JSON lacked woCost, so unboxing it directly would throw
     * NullPointerException.
     */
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

    /**
     * Null when the JSON had no value, as with every boxed getter here, so callers that unbox it
     * must check first.
     */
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
     * Mirrors the Parcel constructor field for field; the flags argument is not consulted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(wouUId);
        dest.writeValue(woId);
        dest.writeValue(hoursValid);
        dest.writeValue(wopTrackStart);
        // writeValue tags the Double so the reader can restore it, including null.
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
