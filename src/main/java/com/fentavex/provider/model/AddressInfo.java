/*
 * Maps an address record between Java and JSON. Each field is tied by @SerializedName to a key of
 * the same spelling and marked @Expose, so Gson includes it whenever Gson is set to honour that
 * annotation. Every member is a plain getter or setter, so the object is a mutable holder with no
 * validation and no defaults.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressInfo {

    @Expose
    @SerializedName("uaCity")
    private String uaCity;

    @Expose
    @SerializedName("uaCountry")
    private String uaCountry;

    /**
     * The numeric fields are boxed Integer, so each reads as null when unset. Unboxing such a
     * value into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("uaCreatedBy")
    private Integer uaCreatedBy;

    @Expose
    @SerializedName("uaCreatedRole")
    private Integer uaCreatedRole;

    /**
     * uaLat and uaLng are held as String, so any numeric use needs parsing by the caller, and that
     * parsing may fail on empty or malformed text.
     */
    @Expose
    @SerializedName("uaLat")
    private String uaLat;

    @Expose
    @SerializedName("uaLine1")
    private String uaLine1;

    @Expose
    @SerializedName("uaLine2")
    private String uaLine2;

    @Expose
    @SerializedName("uaLng")
    private String uaLng;

    @Expose
    @SerializedName("uaName")
    private String uaName;

    @Expose
    @SerializedName("uaPsId")
    private Integer uaPsId;

    @Expose
    @SerializedName("uaPtId")
    private Integer uaPtId;

    @Expose
    @SerializedName("uaState")
    private String uaState;

    @Expose
    @SerializedName("uaStatus")
    private Integer uaStatus;

    @Expose
    @SerializedName("uaType")
    private Integer uaType;

    @Expose
    @SerializedName("uaUId")
    private Integer uaUId;

    /**
     * uaZipCode is a String, so leading zeros and non-digit characters are kept exactly as
     * received.
     */
    @Expose
    @SerializedName("uaZipCode")
    private String uaZipCode;

    /**
     * Getters return the stored value unchanged, including null when the field was never set or
     * filled.
     */
    public String getUaCity() {
        return uaCity;
    }

    public String getUaCountry() {
        return uaCountry;
    }

    public Integer getUaCreatedBy() {
        return uaCreatedBy;
    }

    public Integer getUaCreatedRole() {
        return uaCreatedRole;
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

    public String getUaName() {
        return uaName;
    }

    public Integer getUaPsId() {
        return uaPsId;
    }

    public Integer getUaPtId() {
        return uaPtId;
    }

    public String getUaState() {
        return uaState;
    }

    public Integer getUaStatus() {
        return uaStatus;
    }

    public Integer getUaType() {
        return uaType;
    }

    public Integer getUaUId() {
        return uaUId;
    }

    public String getUaZipCode() {
        return uaZipCode;
    }

    /**
     * Setters assign the argument directly with no validation, so passing null clears the field.
     */
    public void setUaCity(String uaCity) {
        this.uaCity = uaCity;
    }

    public void setUaCountry(String uaCountry) {
        this.uaCountry = uaCountry;
    }

    public void setUaCreatedBy(Integer uaCreatedBy) {
        this.uaCreatedBy = uaCreatedBy;
    }

    public void setUaCreatedRole(Integer uaCreatedRole) {
        this.uaCreatedRole = uaCreatedRole;
    }

    /**
     * The text is stored as given, with no parsing or range check here, so invalid values show up
     * only where they are read.
     */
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

    public void setUaName(String uaName) {
        this.uaName = uaName;
    }

    public void setUaPsId(Integer uaPsId) {
        this.uaPsId = uaPsId;
    }

    public void setUaPtId(Integer uaPtId) {
        this.uaPtId = uaPtId;
    }

    public void setUaState(String uaState) {
        this.uaState = uaState;
    }

    public void setUaStatus(Integer uaStatus) {
        this.uaStatus = uaStatus;
    }

    public void setUaType(Integer uaType) {
        this.uaType = uaType;
    }

    public void setUaUId(Integer uaUId) {
        this.uaUId = uaUId;
    }

    public void setUaZipCode(String uaZipCode) {
        this.uaZipCode = uaZipCode;
    }
}
