/*
 * Holds one flat record that Gson fills from a JSON object, with each field bound to the JSON key
 * in its @SerializedName, and that Android can pass between components as a Parcelable. The Parcel
 * constructor and writeToParcel move the same fields in the same order. Boxed numbers go through
 * readValue/writeValue and text goes through readString/writeString, so null values survive the
 * round trip. The ...Lat and ...Lng fields are plain Strings, so any numeric use needs parsing by
 * the caller. EstimationDetails holds these records in its eDetail list.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Parcelable requires the class to supply CREATOR, describeContents and
 * writeToParcel, all found below. A new field must be added to the JSON mapping, the Parcel
 * constructor and writeToParcel alike, or its value is lost whenever the object crosses a Parcel.
 */
public class EstimationDetailItems implements Parcelable {
    @SerializedName("eId")
    @Expose
    private Integer eId;
    /**
     * A boxed Double, not a double: when the key is missing Gson leaves it null, and unboxing that
     * in a caller throws NullPointerException. EstimationListItems keeps the same JSON key as a
     * Float.
     */
    @SerializedName("eCost")
    @Expose
    private Double eCost;
    @SerializedName("euAddress")
    @Expose
    private String euAddress;
    @SerializedName("eSId")
    @Expose
    private Integer eSId;
    @SerializedName("eSName")
    @Expose
    private String eSName;
    @SerializedName("eType")
    @Expose
    private Integer eType;
    @SerializedName("sfId")
    @Expose
    private Integer sfId;
    @SerializedName("sfTime")
    @Expose
    private Integer sfTime;
    @SerializedName("sfDisplay")
    @Expose
    private String sfDisplay;
    @SerializedName("eMinutes")
    @Expose
    private Integer eMinutes;
    @SerializedName("epStatus")
    @Expose
    private Integer epStatus;
    @SerializedName("uaId")
    @Expose
    private Integer uaId;
    @SerializedName("uaLine1")
    @Expose
    private String uaLine1;
    @SerializedName("uaLine2")
    @Expose
    private String uaLine2;
    @SerializedName("uaCity")
    @Expose
    private String uaCity;
    @SerializedName("uaState")
    @Expose
    private String uaState;
    /**
     * Kept as text, not a number, both in JSON and in the Parcel, so callers must parse it and
     * handle null or malformed values themselves.
     */
    @SerializedName("uaLat")
    @Expose
    private String uaLat;
    @SerializedName("uaLng")
    @Expose
    private String uaLng;
    @SerializedName("uaZipCode")
    @Expose
    private String uaZipCode;
    @SerializedName("uFirstName")
    @Expose
    private String uFirstName;
    @SerializedName("uMiddleName")
    @Expose
    private String uMiddleName;
    @SerializedName("uLastName")
    @Expose
    private String uLastName;
    @SerializedName("uEmail")
    @Expose
    private String uEmail;
    @SerializedName("uPhoneNumber")
    @Expose
    private String uPhoneNumber;
    @SerializedName("euLat")
    @Expose
    private String euLat;
    @SerializedName("euLng")
    @Expose
    private String euLng;
    @SerializedName("displayEId")
    @Expose
    private String displayEId;
    @SerializedName("eSStart")
    @Expose
    private String eSStart;
    @SerializedName("eSEnd")
    @Expose
    private String eSEnd;

    /**
     * The no-argument constructor lets Gson create the instance before it sets fields by
     * reflection, so every field starts as null.
     */
    public EstimationDetailItems() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. The Parcel carries no field
     * names, so swapping two lines in one method but not the other shifts values into the wrong
     * fields or breaks the casts. readValue returns the boxed Integer or Double, or null when null
     * was written.
     */
    protected EstimationDetailItems(Parcel in) {
        eId = (Integer) in.readValue(Integer.class.getClassLoader());
        eCost = (Double) in.readValue(Double.class.getClassLoader());
        euAddress = in.readString();
        eSId = (Integer) in.readValue(Integer.class.getClassLoader());
        eSName = in.readString();
        eType = (Integer) in.readValue(Integer.class.getClassLoader());
        sfId = (Integer) in.readValue(Integer.class.getClassLoader());
        sfTime = (Integer) in.readValue(Integer.class.getClassLoader());
        sfDisplay = in.readString();
        eMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        epStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        uaId = (Integer) in.readValue(Integer.class.getClassLoader());
        uaLine1 = in.readString();
        uaLine2 = in.readString();
        uaCity = in.readString();
        uaState = in.readString();
        uaLat = in.readString();
        uaLng = in.readString();
        uaZipCode = in.readString();
        uFirstName = in.readString();
        uMiddleName = in.readString();
        uLastName = in.readString();
        uEmail = in.readString();
        uPhoneNumber = in.readString();
        euLat = in.readString();
        euLng = in.readString();
        displayEId = in.readString();
        eSStart = in.readString();
        eSEnd = in.readString();
        // Read last because writeToParcel writes it last, even though the field is declared
        // further down beside its setter.
        eCreatedAt = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR, because Android locates it by that name to
     * unparcel this type.
     */
    public static final Creator<EstimationDetailItems> CREATOR = new Creator<EstimationDetailItems>() {
        @Override
        public EstimationDetailItems createFromParcel(Parcel in) {
            return new EstimationDetailItems(in);
        }

        @Override
        public EstimationDetailItems[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it
            // afterwards.
            return new EstimationDetailItems[size];
        }
    };

    public String getDisplayEId() {
        return displayEId;
    }

    /**
     * May return null when the key was absent from the JSON or when null was parcelled.
     */
    public Double getECost() {
        return eCost;
    }

    public String getECreatedAt() {
        return eCreatedAt;
    }

    public Integer getEId() {
        return eId;
    }

    public Integer getEMinutes() {
        return eMinutes;
    }

    public String getESEnd() {
        return eSEnd;
    }

    public Integer getESId() {
        return eSId;
    }

    public String getESName() {
        return eSName;
    }

    public String getESStart() {
        return eSStart;
    }

    public Integer getEType() {
        return eType;
    }

    public Integer getEpStatus() {
        return epStatus;
    }

    public String getEuAddress() {
        return euAddress;
    }

    public String getEuLat() {
        return euLat;
    }

    public String getEuLng() {
        return euLng;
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

    public String getUEmail() {
        return uEmail;
    }

    public String getUFirstName() {
        return uFirstName;
    }

    public String getULastName() {
        return uLastName;
    }

    public String getUMiddleName() {
        return uMiddleName;
    }

    public String getUPhoneNumber() {
        return uPhoneNumber;
    }

    public String getUaCity() {
        return uaCity;
    }

    public Integer getUaId() {
        return uaId;
    }

    public String getUaLat() {
        return uaLat;
    }

    public String getUaLine1() {
        return uaLine1;
    }

    public String getUaLine2() {
        return uaLine2;
    }

    public String getUaLng() {
        return uaLng;
    }

    public String getUaState() {
        return uaState;
    }

    public String getUaZipCode() {
        return uaZipCode;
    }

    public void setDisplayEId(String displayEId) {
        this.displayEId = displayEId;
    }

    public void setECost(Double eCost) {
        this.eCost = eCost;
    }

    /**
     * Sets the field declared just after this method, which is also the last value in the Parcel
     * layout.
     */
    public void setECreatedAt(String eCreatedAt) {
        this.eCreatedAt = eCreatedAt;
    }@SerializedName("eCreatedAt")
    @Expose
    private String eCreatedAt;

    public void setEId(Integer eId) {
        this.eId = eId;
    }

    public void setEMinutes(Integer eMinutes) {
        this.eMinutes = eMinutes;
    }

    public void setESEnd(String eSEnd) {
        this.eSEnd = eSEnd;
    }

    public void setESId(Integer eSId) {
        this.eSId = eSId;
    }

    public void setESName(String eSName) {
        this.eSName = eSName;
    }

    public void setESStart(String eSStart) {
        this.eSStart = eSStart;
    }

    public void setEType(Integer eType) {
        this.eType = eType;
    }

    public void setEpStatus(Integer epStatus) {
        this.epStatus = epStatus;
    }

    public void setEuAddress(String euAddress) {
        this.euAddress = euAddress;
    }

    public void setEuLat(String euLat) {
        this.euLat = euLat;
    }

    public void setEuLng(String euLng) {
        this.euLng = euLng;
    }

    public void setSfDisplay(String sfDisplay) {
        this.sfDisplay = sfDisplay;
    }

    public void setSfId(Integer sfId) {
        this.sfId = sfId;
    }

    public void setSfTime(Integer sfTime) {
        this.sfTime = sfTime;
    }

    public void setUEmail(String uEmail) {
        this.uEmail = uEmail;
    }

    public void setUFirstName(String uFirstName) {
        this.uFirstName = uFirstName;
    }

    public void setULastName(String uLastName) {
        this.uLastName = uLastName;
    }

    public void setUMiddleName(String uMiddleName) {
        this.uMiddleName = uMiddleName;
    }

    public void setUPhoneNumber(String uPhoneNumber) {
        this.uPhoneNumber = uPhoneNumber;
    }

    public void setUaCity(String uaCity) {
        this.uaCity = uaCity;
    }

    public void setUaId(Integer uaId) {
        this.uaId = uaId;
    }

    public void setUaLat(String uaLat) {
        this.uaLat = uaLat;
    }

    public void setUaLine1(String uaLine1) {
        this.uaLine1 = uaLine1;
    }

    public void setUaLine2(String uaLine2) {
        this.uaLine2 = uaLine2;
    }

    public void setUaLng(String uaLng) {
        this.uaLng = uaLng;
    }

    public void setUaState(String uaState) {
        this.uaState = uaState;
    }

    public void setUaZipCode(String uaZipCode) {
        this.uaZipCode = uaZipCode;
    }

    /**
     * Zero signals that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used. The order must mirror the Parcel constructor field for
     * field. For example, eId is written first via writeValue, which adds a type tag, so a null
     * eId reads back as null rather than zero.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(eId);
        parcel.writeValue(eCost);
        parcel.writeString(euAddress);
        parcel.writeValue(eSId);
        parcel.writeString(eSName);
        parcel.writeValue(eType);
        parcel.writeValue(sfId);
        parcel.writeValue(sfTime);
        parcel.writeString(sfDisplay);
        parcel.writeValue(eMinutes);
        parcel.writeValue(epStatus);
        parcel.writeValue(uaId);
        parcel.writeString(uaLine1);
        parcel.writeString(uaLine2);
        parcel.writeString(uaCity);
        parcel.writeString(uaState);
        parcel.writeString(uaLat);
        parcel.writeString(uaLng);
        parcel.writeString(uaZipCode);
        parcel.writeString(uFirstName);
        parcel.writeString(uMiddleName);
        parcel.writeString(uLastName);
        parcel.writeString(uEmail);
        parcel.writeString(uPhoneNumber);
        parcel.writeString(euLat);
        parcel.writeString(euLng);
        parcel.writeString(displayEId);
        parcel.writeString(eSStart);
        parcel.writeString(eSEnd);
        // Written last to match the final read in the Parcel constructor.
        parcel.writeString(eCreatedAt);
    }
}
