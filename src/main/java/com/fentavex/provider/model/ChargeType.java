/*
 * One charge entry, decoded from JSON by Gson and carried between Android components as a
 * Parcelable. Gson maps the keys in @SerializedName onto private fields. The Parcel constructor
 * reads the values back in the order writeToParcel wrote them, and CREATOR ties the two together
 * for the framework. CheckOut returns a list of these objects.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeType implements Parcelable {

    /**
     * The numeric fields are Integer wrappers, so a field stays null when its key is absent or its
     * JSON value is null.
     */
    @Expose
    @SerializedName("chargeId")
    private Integer chargeId;
    @Expose
    @SerializedName("chargeName")
    private String chargeName;
    @Expose
    @SerializedName("chargeStatus")
    private Integer chargeStatus;
    @Expose
    @SerializedName("createdBy")
    private Integer createdBy;
    @Expose
    @SerializedName("createdRole")
    private Integer createdRole;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The framework looks up this static CREATOR by name. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array filled with nulls.
     */
    public final static Creator<ChargeType> CREATOR = new Creator<ChargeType>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ChargeType createFromParcel(Parcel in) {
            return new ChargeType(in);
        }

        public ChargeType[] newArray(int size) {
            return (new ChargeType[size]);
        }

    }
            ;

    /**
     * The read order must match writeToParcel exactly: Integer, String, three Integers, then two
     * Strings. If one is reordered without the other, values land in the wrong fields, or the cast
     * to Integer fails at runtime.
     */
    protected ChargeType(Parcel in) {
        this.chargeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.chargeName = in.readString();
        this.chargeStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.createdBy = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.createdRole = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * A public no-argument constructor so Gson and other callers can create an empty instance and
     * fill it through setters or reflection.
     */
    public ChargeType() {
    }

    public Integer getChargeId() {
        return chargeId;
    }

    public void setChargeId(Integer chargeId) {
        this.chargeId = chargeId;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public Integer getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(Integer chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getCreatedRole() {
        return createdRole;
    }

    public void setCreatedRole(Integer createdRole) {
        this.createdRole = createdRole;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags parameter is ignored. writeValue is used for the Integers so that null values
     * round-trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(chargeId);
        parcel.writeString(chargeName);
        parcel.writeValue(chargeStatus);
        parcel.writeValue(createdBy);
        parcel.writeValue(createdRole);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);

    }
}
