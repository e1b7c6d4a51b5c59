/*
 * One estimate answer line, with ids, a name, minutes and a cost, decoded from JSON by Gson and
 * carried as a Parcelable. The four numeric fields are Integer wrappers and go through writeValue
 * and readValue, so null values survive a Parcel round trip. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimationAnswer implements Parcelable{

    @Expose
    @SerializedName("eqaEqId")
    private Integer eqaEqId;
    @Expose
    @SerializedName("eqaSqaId")
    private Integer eqaSqaId;
    @Expose
    @SerializedName("eqaSqaName")
    private String eqaSqaName;
    /**
     * Minutes and cost are whole numbers. Gson fails the parse if the JSON carries a fractional
     * value such as 12.5 for either key.
     */
    @Expose
    @SerializedName("eqaSqaMinutes")
    private Integer eqaSqaMinutes;
    @Expose
    @SerializedName("eqaSqaCost")
    private Integer eqaSqaCost;

    /**
     * The framework finds CREATOR by name. newArray returns an array whose slots are null.
     */
    public final static Creator<EstimationAnswer> CREATOR = new Creator<EstimationAnswer>() {

        @SuppressWarnings({
                "unchecked"
        })
        public EstimationAnswer createFromParcel(Parcel in) {
            return new EstimationAnswer(in);
        }

        public EstimationAnswer[] newArray(int size) {
            return (new EstimationAnswer[size]);
        }

    }
            ;

    /**
     * The order is two Integers, one String, then two Integers, mirroring writeToParcel. Swapping
     * eqaSqaMinutes and eqaSqaCost on only one side would silently exchange the two numbers, since
     * both are Integers and no cast would fail.
     */
    protected EstimationAnswer(Parcel in) {
        this.eqaEqId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.eqaSqaId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.eqaSqaName = in.readString();
        this.eqaSqaMinutes = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.eqaSqaCost = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    public EstimationAnswer() {
    }

    public Integer getEqaEqId() {
        return eqaEqId;
    }

    public void setEqaEqId(Integer eqaEqId) {
        this.eqaEqId = eqaEqId;
    }

    public Integer getEqaSqaId() {
        return eqaSqaId;
    }

    public void setEqaSqaId(Integer eqaSqaId) {
        this.eqaSqaId = eqaSqaId;
    }

    public String getEqaSqaName() {
        return eqaSqaName;
    }

    public void setEqaSqaName(String eqaSqaName) {
        this.eqaSqaName = eqaSqaName;
    }

    public Integer getEqaSqaMinutes() {
        return eqaSqaMinutes;
    }

    public void setEqaSqaMinutes(Integer eqaSqaMinutes) {
        this.eqaSqaMinutes = eqaSqaMinutes;
    }

    public Integer getEqaSqaCost() {
        return eqaSqaCost;
    }

    public void setEqaSqaCost(Integer eqaSqaCost) {
        this.eqaSqaCost = eqaSqaCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel parameter receives the five values in declaration order. The flags argument i is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(eqaEqId);
        parcel.writeValue(eqaSqaId);
        parcel.writeString(eqaSqaName);
        parcel.writeValue(eqaSqaMinutes);
        parcel.writeValue(eqaSqaCost);
    }
}
