/*
 * Holds one flat record that Gson parses from JSON and that EstimationDetails keeps in its
 * questions list. Its fields form a group prefixed eq and a group prefixed eqa, each bound to the
 * JSON key of the same name. The Parcel constructor reads the eleven fields in the same order
 * writeToParcel writes them. Numeric fields go through readValue/writeValue so nulls are kept, and
 * the two string fields go through readString/writeString.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimationQuestion implements Parcelable {
    /**
     * Every field is boxed, so a key missing from the JSON leaves null and callers must check
     * before unboxing.
     */
    @SerializedName("eqId")
    @Expose
    private Integer eqId;
    @SerializedName("eqEId")
    @Expose
    private Integer eqEId;
    @SerializedName("eqSqId")
    @Expose
    private Integer eqSqId;
    @SerializedName("eqSqName")
    @Expose
    private String eqSqName;
    @SerializedName("eqSqInputType")
    @Expose
    private Integer eqSqInputType;
    @SerializedName("eqaId")
    @Expose
    private Integer eqaId;
    @SerializedName("eqaEqId")
    @Expose
    private Integer eqaEqId;
    @SerializedName("eqaSqaId")
    @Expose
    private Integer eqaSqaId;
    @SerializedName("eqaSqaName")
    @Expose
    private String eqaSqaName;
    @SerializedName("eqaSqaMinutes")
    @Expose
    private Integer eqaSqaMinutes;
    /**
     * A Double, unlike the Integer minutes field beside it. When parcelled it is restored with a
     * Double cast, so the stored type and the cast must agree.
     */
    @SerializedName("eqaSqaCost")
    @Expose
    private Double eqaSqaCost;

    /**
     * Needed so Gson can create the instance before filling its fields; every field starts as
     * null.
     */
    public EstimationQuestion() {
    }

    /**
     * A positional read, because the Parcel carries no field names. For example, eqSqName is the
     * fourth item because writeToParcel writes it fourth, after three writeValue calls.
     */
    protected EstimationQuestion(Parcel in) {
        eqId = (Integer) in.readValue(Integer.class.getClassLoader());
        eqEId = (Integer) in.readValue(Integer.class.getClassLoader());
        eqSqId = (Integer) in.readValue(Integer.class.getClassLoader());
        eqSqName = in.readString();
        eqSqInputType = (Integer) in.readValue(Integer.class.getClassLoader());
        eqaId = (Integer) in.readValue(Integer.class.getClassLoader());
        eqaEqId = (Integer) in.readValue(Integer.class.getClassLoader());
        eqaSqaId = (Integer) in.readValue(Integer.class.getClassLoader());
        eqaSqaName = in.readString();
        eqaSqaMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        eqaSqaCost = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Must stay public, static and named CREATOR, because Android looks it up by that name when
     * unparcelling.
     */
    public static final Creator<EstimationQuestion> CREATOR = new Creator<EstimationQuestion>() {
        @Override
        public EstimationQuestion createFromParcel(Parcel in) {
            return new EstimationQuestion(in);
        }

        @Override
        public EstimationQuestion[] newArray(int size) {
            return new EstimationQuestion[size];
        }
    };

    public Integer getEqEId() {
        return eqEId;
    }

    public Integer getEqId() {
        return eqId;
    }

    public Integer getEqSqId() {
        return eqSqId;
    }

    /**
     * Returns the boxed value exactly as parsed, or null when the key was absent.
     */
    public Integer getEqSqInputType() {
        return eqSqInputType;
    }

    public String getEqSqName() {
        return eqSqName;
    }

    public Integer getEqaEqId() {
        return eqaEqId;
    }

    public Integer getEqaId() {
        return eqaId;
    }

    public Double getEqaSqaCost() {
        return eqaSqaCost;
    }

    public Integer getEqaSqaId() {
        return eqaSqaId;
    }

    public Integer getEqaSqaMinutes() {
        return eqaSqaMinutes;
    }

    public String getEqaSqaName() {
        return eqaSqaName;
    }

    public void setEqEId(Integer eqEId) {
        this.eqEId = eqEId;
    }

    public void setEqId(Integer eqId) {
        this.eqId = eqId;
    }

    public void setEqSqId(Integer eqSqId) {
        this.eqSqId = eqSqId;
    }

    public void setEqSqInputType(Integer eqSqInputType) {
        this.eqSqInputType = eqSqInputType;
    }

    public void setEqSqName(String eqSqName) {
        this.eqSqName = eqSqName;
    }

    public void setEqaEqId(Integer eqaEqId) {
        this.eqaEqId = eqaEqId;
    }

    public void setEqaId(Integer eqaId) {
        this.eqaId = eqaId;
    }

    public void setEqaSqaCost(Double eqaSqaCost) {
        this.eqaSqaCost = eqaSqaCost;
    }

    public void setEqaSqaId(Integer eqaSqaId) {
        this.eqaSqaId = eqaSqaId;
    }

    public void setEqaSqaMinutes(Integer eqaSqaMinutes) {
        this.eqaSqaMinutes = eqaSqaMinutes;
    }

    public void setEqaSqaName(String eqaSqaName) {
        this.eqaSqaName = eqaSqaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored and no field is written conditionally, so every parcelled instance has the
     * same layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(eqId);
        dest.writeValue(eqEId);
        dest.writeValue(eqSqId);
        dest.writeString(eqSqName);
        dest.writeValue(eqSqInputType);
        dest.writeValue(eqaId);
        dest.writeValue(eqaEqId);
        dest.writeValue(eqaSqaId);
        dest.writeString(eqaSqaName);
        dest.writeValue(eqaSqaMinutes);
        // The last item, matched by the final Double read in the Parcel constructor.
        dest.writeValue(eqaSqaCost);
    }
}
