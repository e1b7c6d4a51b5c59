package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import y2.a_2;
import y2.c_2;

/**
 * Parcelable, and its field order is fixed by writeToParcel. Only invId and invPaid can change
 * after construction.
 */
public class InvoiceDetails implements Parcelable{


    @a_2
    @c_2("invId")
    private Integer invId;
    @a_2
    @c_2("invWoId")
    private Integer invWoId;
    @a_2
    @c_2("invUId")
    private Integer invUId;
    @a_2
    @c_2("invQuickBookId")
    private Integer invQuickBookId;
    @a_2
    @c_2("invTotal")
    private Double invTotal;
    @a_2
    @c_2("invTax")
    private Double invTax;
    @a_2
    @c_2("invPaid")
    private Double invPaid;
    @a_2
    @c_2("invBalance")
    private Double invBalance;
    @a_2
    @c_2("invNotes")
    private String invNotes;
    @a_2
    @c_2("invTerms")
    private String invTerms;
    @a_2
    @c_2("invMail")
    private Integer invMail;
    @a_2
    @c_2("invPaidStatus")
    private Integer invPaidStatus;
    @a_2
    @c_2("invStatus")
    private Integer invStatus;
    @a_2
    @c_2("invProviderId")
    private Integer invProviderId;
    @a_2
    @c_2("invCreatedBy")
    private Integer invCreatedBy;
    @a_2
    @c_2("invCreatedRole")
    private Integer invCreatedRole;
    @a_2
    @c_2("created_at")
    private String createdAt;
    @a_2
    @c_2("updated_at")
    private String updatedAt;


    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 18 values. This order must match the Parcel constructor field for field, because reading
        // shifts on any insertion or reorder. Boxed numbers go through writeValue so nulls survive
        // the round trip.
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

    public InvoiceDetails() {
    }

    /**
     * Reads in the same order as writeToParcel. The four Double fields were written as Double
     * values, so the casts here must stay Double.
     */
    protected InvoiceDetails(Parcel in) {
        this.invId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invUId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invQuickBookId = (Integer) in.readValue(Integer.class.getClassLoader());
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
     * Must remain public static final and named CREATOR for Parcel to build instances.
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
