package com.fentavex.provider.model;

import java.util.List;

import y2.Exposed;
import y2.SerializedName;

/**
 * Wraps the addressList and creditCardList keys. Either list is null, not empty, when its key is
 * missing.
 */
public class CustomerAddress {

    @Exposed
    @SerializedName("addressList")
    private List<AddressInfo> addressList = null;
    @Exposed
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
