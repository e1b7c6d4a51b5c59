/*
 * Groups one user record with its address, card, family and care-contact lists and a payment mode,
 * as Gson maps them from one JSON object. Every field starts null and is filled only from keys
 * present in the JSON.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @Expose
    @SerializedName("user")
    private User user = null;
    /**
     * Separate from the addressInfo list inside User; a reply may fill either, both or neither.
     */
    @Expose
    @SerializedName("addressInfo")
    private List<AddressInfo> addressInfo = null;
    @Expose
    @SerializedName("cardInfo")
    private List<CardInfo> cardInfo = null;

    @Expose
    @SerializedName("familyInfo")
    private List<FamilyInfo> familyInfo = null;

    @Expose
    @SerializedName("careContacts")
    private List<CareContact> careContacts = null;

    @Expose
    @SerializedName("paymentMode")
    private Integer paymentMode;


    public List<AddressInfo> getAddressInfo() {
        return addressInfo;
    }

    public List<CardInfo> getCardInfo() {
        return cardInfo;
    }

    public List<FamilyInfo> getFamilyInfo() {
        return familyInfo;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
