/*
 * Holds the reply to an invoice generation: a message, the paid amount, the invoice id and a list
 * of ChargeType entries. It exposes only getters. The only declared constructor takes a Parcel,
 * and writeToParcel must write the four fields in the order that constructor reads them.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceGenerateResponse implements Parcelable{


    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("invPaid")
    private Double invPaid;
    @Expose
    @SerializedName("icInvId")
    private Integer icInvId;
    @Expose
    @SerializedName("chargeType")
    private List<ChargeType> chargeType = null;

    /**
     * createTypedArrayList rebuilds each element with ChargeType.CREATOR and returns null when
     * writeTypedList was given a null list.
     */
    protected InvoiceGenerateResponse(Parcel in) {
        message = in.readString();
        invPaid = (Double) in.readValue(Double.class.getClassLoader());
        icInvId = (Integer) in.readValue(Integer.class.getClassLoader());
        chargeType = in.createTypedArrayList(ChargeType.CREATOR);
    }

    /**
     *
     * @return
     * The message
     */

    public String getMessage() {
        return message;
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
     * @return
     * The icInvId
     */

    public Integer getIcInvId() {
        return icInvId;
    }

    /**
     *
     * @return
     * The chargeType
     */

    public List<ChargeType> getChargeType() {
        return chargeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes message, invPaid, icInvId and then the typed list. Changing this order without
     * changing the constructor breaks every parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeValue(this.invPaid);
        dest.writeValue(this.icInvId);
        dest.writeTypedList(this.chargeType);
    }

    /**
     * Android uses this CREATOR to rebuild a response; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<InvoiceGenerateResponse> CREATOR = new Parcelable.Creator<InvoiceGenerateResponse>() {
        @Override
        public InvoiceGenerateResponse createFromParcel(Parcel source) {
            return new InvoiceGenerateResponse(source);
        }

        @Override
        public InvoiceGenerateResponse[] newArray(int size) {
            return new InvoiceGenerateResponse[size];
        }
    };
}
