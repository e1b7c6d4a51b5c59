/*
 * Gson target for a checkout response: a list of ChargeType entries, an Integer id and a message
 * string, each reachable through a plain getter and setter.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOut {

    /**
     * Starts as null, and Gson leaves it null when the key is missing. An empty JSON array gives
     * an empty list instead.
     */
    @Expose
    @SerializedName("chargeType")
    private List<ChargeType> chargeType = null;
    @Expose
    @SerializedName("icInvId")
    private Integer icInvId;
    @Expose
    @SerializedName("message")
    private String message;

    public List<ChargeType> getChargeType() {
        return chargeType;
    }

    public void setChargeType(List<ChargeType> chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getIcInvId() {
        return icInvId;
    }

    public void setIcInvId(Integer icInvId) {
        this.icInvId = icInvId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
