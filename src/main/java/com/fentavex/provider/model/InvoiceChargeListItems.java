/*
 * Holds one invoice charge line: ids, item, service and type text, price, quantity, tax, total,
 * payment status, creator and timestamps. Gson fills it through the @SerializedName keys, and
 * Parcelable lets Android pass it through a Parcel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order with matching write and read calls. Apart from the
 * constructors, chargeName is the only field that can be changed after deserialization.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceChargeListItems implements Parcelable{


    /**
     * Numbers are boxed, so a missing JSON key leaves null, and writeValue/readValue carry that
     * null across the parcel along with a type tag.
     */
    @Expose
    @SerializedName("icId")
    private Integer icId;
    @Expose
    @SerializedName("icInvId")
    private Integer icInvId;
    @Expose
    @SerializedName("icItemName")
    private String icItemName;
    @Expose
    @SerializedName("icService")
    private String icService;
    @Expose
    @SerializedName("icDesc")
    private String icDesc;
    @Expose
    @SerializedName("icType")
    private String icType;
    @Expose
    @SerializedName("icPrice")
    private Double icPrice;
    @Expose
    @SerializedName("icQty")
    private Integer icQty;
    @Expose
    @SerializedName("icTax")
    private Double icTax;
    @Expose
    @SerializedName("icTaxPercentage")
    private Double icTaxPercentage;
    @Expose
    @SerializedName("icTotal")
    private Double icTotal;
    @Expose
    @SerializedName("icPaymentStatus")
    private Integer icPaymentStatus;
    @Expose
    @SerializedName("icCreatedBy")
    private Integer icCreatedBy;
    @Expose
    @SerializedName("icCreatedRole")
    private Integer icCreatedRole;
    /**
     * Gson binds the JSON key in the annotation, not the field name, so renaming the field is
     * harmless but editing the key string breaks the mapping.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("chargeName")
    private String chargeName;


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 fields in a fixed order. Boxed numbers use writeValue and strings use writeString,
     * and both accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.icId);
        dest.writeValue(this.icInvId);
        dest.writeString(this.icItemName);
        dest.writeString(this.icService);
        dest.writeString(this.icDesc);
        dest.writeString(this.icType);
        dest.writeValue(this.icPrice);
        dest.writeValue(this.icQty);
        dest.writeValue(this.icTax);
        dest.writeValue(this.icTaxPercentage);
        dest.writeValue(this.icTotal);
        dest.writeValue(this.icPaymentStatus);
        dest.writeValue(this.icCreatedBy);
        dest.writeValue(this.icCreatedRole);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.chargeName);
    }

    /**
     * Must be declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument one; every field stays null.
     */
    public InvoiceChargeListItems() {
    }

    /**
     * Reads back in exactly the write order. If icQty were read before icPrice, the Double written
     * for price would be cast to Integer and throw ClassCastException, and every later field would
     * shift.
     */
    protected InvoiceChargeListItems(Parcel in) {
        // readValue decodes by the stored type tag, and the cast restores the wrapper type; a
        // written null comes back as null.
        this.icId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.icInvId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.icItemName = in.readString();
        this.icService = in.readString();
        this.icDesc = in.readString();
        this.icType = in.readString();
        this.icPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.icQty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.icTax = (Double) in.readValue(Double.class.getClassLoader());
        this.icTaxPercentage = (Double) in.readValue(Double.class.getClassLoader());
        this.icTotal = (Double) in.readValue(Double.class.getClassLoader());
        this.icPaymentStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.icCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.icCreatedRole = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.chargeName = in.readString();
    }

    /**
     * Android locates this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Parcelable.Creator<InvoiceChargeListItems> CREATOR = new Parcelable.Creator<InvoiceChargeListItems>() {
        @Override
        public InvoiceChargeListItems createFromParcel(Parcel source) {
            return new InvoiceChargeListItems(source);
        }

        @Override
        public InvoiceChargeListItems[] newArray(int size) {
            return new InvoiceChargeListItems[size];
        }
    };

    /**
     * chargeName is the only field with a setter and the last one written to the parcel.
     */
    public String getChargeName() {
        return chargeName;
    }

    /**
     *
     * @return
     * The createdAt
     */

    public String getCreatedAt() {
        return createdAt;

    }

    /**
     *
     * @return
     * The icCreatedBy
     */

    public Integer getIcCreatedBy() {
        return icCreatedBy;
    }

    /**
     *
     * @return
     * The icCreatedRole
     */

    public Integer getIcCreatedRole() {
        return icCreatedRole;
    }

    /**
     *
     * @return
     * The icDesc
     */

    public String getIcDesc() {
        return icDesc;
    }

    /**
     *
     * @return
     * The icId
     */

    public Integer getIcId() {
        return icId;
    }

    /**
     *
     * @return
     * The icInvId
     */

    public Integer getIcInvId() {
        return icInvId;
    }

    /**
     *
     * @return
     * The icItemName
     */

    public String getIcItemName() {
        return icItemName;
    }

    /**
     *
     * @return
     * The icPaymentStatus
     */

    public Integer getIcPaymentStatus() {
        return icPaymentStatus;
    }

    /**
     *
     * @return
     * The icPrice
     */

    public Double getIcPrice() {
        return icPrice;
    }

    /**
     *
     * @return
     * The icQty
     */

    public Integer getIcQty() {
        return icQty;
    }

    /**
     *
     * @return
     * The icService
     */

    public String getIcService() {
        return icService;
    }

    /**
     *
     * @return
     * The icTax
     */

    public Double getIcTax() {
        return icTax;
    }

    /**
     *
     * @return
     * The icTaxPercentage
     */

    public Double getIcTaxPercentage() {
        return icTaxPercentage;
    }

    /**
     *
     * @return
     * The icTotal
     */

    public Double getIcTotal() {
        return icTotal;
    }

    /**
     *
     * @return
     * The icType
     */

    public String getIcType() {
        return icType;
    }

    /**
     *
     * @return
     * The updatedAt
     */

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     *
     * @param chargeName
     * The chargeName
     */

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

}
