/*
 * Holds one stored card record as Gson decodes it from JSON, and lets it pass between Android
 * components as a Parcelable. Gson fills the private fields by the keys named in each
 * @SerializedName. @Expose marks every field for a Gson instance that serializes exposed fields
 * only. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * because a Parcel is read back as a plain sequence with no field names in it.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo implements  Parcelable{

    /**
     * The Integer fields use wrapper types, so a key missing from the JSON leaves the field null
     * instead of 0, and the Parcel code below keeps that null.
     */
    @Expose
    @SerializedName("ccId")
    private Integer ccId;
    @Expose
    @SerializedName("cardUserId")
    private Integer cardUserId;
    @Expose
    @SerializedName("cardName")
    private String cardName;
    @Expose
    @SerializedName("ccNumber")
    private String ccNumber;
    @Expose
    @SerializedName("ccMonth")
    private String ccMonth;
    @Expose
    @SerializedName("ccYear")
    private String ccYear;
    @Expose
    @SerializedName("ccType")
    private String ccType;
    @Expose
    @SerializedName("cardStatus")
    private Integer cardStatus;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Android finds this static CREATOR by name to rebuild a CardInfo from a Parcel. newArray only
     * allocates an array whose slots are all null.
     */
    public final static Creator<CardInfo> CREATOR = new Creator<CardInfo>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(in);
        }

        public CardInfo[] newArray(int size) {
            return (new CardInfo[size]);
        }

    }
            ;

    /**
     * Reads in exactly the order writeToParcel writes: two Integers, five Strings, one Integer,
     * then two Strings. The Integers go through readValue, so a null written by writeValue comes
     * back as null and not as a default number.
     */
    protected CardInfo(Parcel in) {
        this.ccId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.cardUserId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.cardName = in.readString();
        this.ccNumber = in.readString();
        this.ccMonth = in.readString();
        this.ccYear = in.readString();
        this.ccType = in.readString();
        this.cardStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * A no-argument constructor lets Gson create the object before it sets fields by reflection.
     */
    public CardInfo() {
    }

    public Integer getCcId() {
        return ccId;
    }

    public void setCcId(Integer ccId) {
        this.ccId = ccId;
    }

    public Integer getCardUserId() {
        return cardUserId;
    }

    public void setCardUserId(Integer cardUserId) {
        this.cardUserId = cardUserId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCcNumber() {
        return ccNumber;
    }

    public void setCcNumber(String ccNumber) {
        this.ccNumber = ccNumber;
    }

    public String getCcMonth() {
        return ccMonth;
    }

    public void setCcMonth(String ccMonth) {
        this.ccMonth = ccMonth;
    }

    public String getCcYear() {
        return ccYear;
    }

    public void setCcYear(String ccYear) {
        this.ccYear = ccYear;
    }

    public String getCcType() {
        return ccType;
    }

    public void setCcType(String ccType) {
        this.ccType = ccType;
    }

    public Integer getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(Integer cardStatus) {
        this.cardStatus = cardStatus;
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
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. writeValue stores a type tag with each Integer so that null
     * values survive, and the order here must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(ccId);
        parcel.writeValue(cardUserId);
        parcel.writeString(cardName);
        parcel.writeString(ccNumber);
        parcel.writeString(ccMonth);
        parcel.writeString(ccYear);
        parcel.writeString(ccType);
        parcel.writeValue(cardStatus);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);



    }
}
