/*
 * Wraps the chargeList array of a JSON payload for Gson. With no setter, the list comes only from
 * deserialization and stays null when the key is absent.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceChargeList {


    @Expose
    @SerializedName("chargeList")
    private List<InvoiceChargeListItems> chargeList = null;

    public List<InvoiceChargeListItems> getChargeList() {
        return chargeList;
    }

}
