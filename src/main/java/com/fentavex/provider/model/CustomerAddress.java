/*
 * Gson target for a response with two lists, addressList holding AddressInfo entries and
 * creditCardList holding CardInfo entries, each exposed through a getter and setter.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAddress {

    /**
     * Both lists start null and stay null when their key is missing from the JSON.
     */
    @Expose
    @SerializedName("addressList")
    private List<AddressInfo> addressList = null;
    @Expose
    @SerializedName("creditCardList")
    private List<CardInfo> creditCardList = null;

    public List<AddressInfo> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressInfo> addressList) {
        this.addressList = addressList;
    }

    public List<CardInfo> getCreditCardList() {
        return creditCardList;
    }

    public void setCreditCardList(List<CardInfo> creditCardList) {
        this.creditCardList = creditCardList;
    }


}
