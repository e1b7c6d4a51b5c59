/*
 * Holds one invoice header: ids, total, tax, paid and balance amounts, notes and terms, status
 * flags, provider, creator and timestamps. Gson fills it from the annotated JSON keys, and
 * Parcelable carries it between Android components. writeToParcel and the Parcel constructor list
 * the same 18 fields in the same order. Only invId and invPaid have getters and setters, so the
 * other fields are reachable only through JSON or the parcel.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetails implements Parcelable{


    @Expose
    @SerializedName("invId")
    private Integer invId;
    @Expose
    @SerializedName("invWoId")
    private Integer invWoId;
    @Expose
    @SerializedName("invUId")
    private Integer invUId;
    @Expose
    @SerializedName("invQuickBookId")
    private Integer invQuickBookId;
    /**
     * The money fields are nullable Doubles, so a missing key yields null, and unboxing into
     * double throws NullPointerException.
     */
    @Expose
    @SerializedName("invTotal")
    private Double invTotal;
    @Expose
    @SerializedName("invTax")
    private Double invTax;
    @Expose
    @SerializedName("invPaid")
    private Double invPaid;
    @Expose
    @SerializedName("invBalance")
    private Double invBalance;
    @Expose
    @SerializedName("invNotes")
    private String invNotes;
    @Expose
    @SerializedName("invTerms")
    private String invTerms;
    @Expose
    @SerializedName("invMail")
    private Integer invMail;
    @Expose
    @SerializedName("invPaidStatus")
    private Integer invPaidStatus;
    @Expose
    @SerializedName("invStatus")
    private Integer invStatus;
    @Expose
    @SerializedName("invProviderId")
    private Integer invProviderId;
    @Expose
    @SerializedName("invCreatedBy")
    private Integer invCreatedBy;
    @Expose
    @SerializedName("invCreatedRole")
    private Integer invCreatedRole;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract for the Parcel constructor: ids, then the four amounts, then
     * notes and terms, flags, creator fields and timestamps.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.invId);
        dest.writeValue(this.invWoId);
        dest.writeValue(this.invUId);
        dest.writeValue(this.invQuickBookId);
        dest.writeValue(this.invTotal);
        dest.writeValue(this.invTax);
        dest.writeValue(this.invPaid);
        dest.writeValue(this.invBalance);
        dest.writeString(this.invNotes);
        dest.writeString(this.invTerms);
        dest.writeValue(this.invMail);
        dest.writeValue(this.invPaidStatus);
        dest.writeValue(this.invStatus);
        dest.writeValue(this.invProviderId);
        dest.writeValue(this.invCreatedBy);
        dest.writeValue(this.invCreatedRole);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }

    /**
     * Needed explicitly, since the Parcel constructor removes the implicit default constructor.
     */
    public InvoiceDetails() {
    }

    /**
     * Each read must line up with the matching write; one skipped read misaligns every later field
     * and can cause a ClassCastException.
     */
    protected InvoiceDetails(Parcel in) {
        this.invId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invUId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invQuickBookId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue chooses the decoded type from the tag written with each value, so a double
        // comes back as a Double. The class loader argument is consulted only for Parcelable or
        // other custom types.
        this.invTotal = (Double) in.readValue(Integer.class.getClassLoader());
        this.invTax = (Double) in.readValue(Integer.class.getClassLoader());
        this.invPaid = (Double) in.readValue(Integer.class.getClassLoader());
        this.invBalance = (Double) in.readValue(Integer.class.getClassLoader());
        this.invNotes = in.readString();
        this.invTerms = in.readString();
        this.invMail = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invPaidStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invProviderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invCreatedRole = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<InvoiceDetails> CREATOR = new Parcelable.Creator<InvoiceDetails>() {
        @Override
        public InvoiceDetails createFromParcel(Parcel source) {
            return new InvoiceDetails(source);
        }

        @Override
        public InvoiceDetails[] newArray(int size) {
            return new InvoiceDetails[size];
        }
    };

    /**
     *
     * @return
     * The invId
     */

    public Integer getInvId() {
        return invId;
    }

    /**
     *
     * @return
     * The invPaid
     */

    public Double getInvPaid() {
        return invPaid;
    }

    /**
     *
     * @param invId
     * The invId
     */

    public void setInvId(Integer invId) {
        this.invId = invId;
    }

    /**
     *
     * @param invPaid
     * The invPaid
     */

    public void setInvPaid(Double invPaid) {
        this.invPaid = invPaid;
    }
}
