package com.fentavex.provider.model;

import java.util.List;

import y2.Exposed;
import y2.SerializedName;

/**
 * Response holding the charge types, icInvId and a message. Each field stays null when its key is
 * absent.
 */
public class CheckOut {

    /**
     * Null, not empty, until set, so check it before iterating.
     */
    @Exposed
    @SerializedName("chargeType")
    private List<ChargeType> chargeType = null;
    @Exposed
    @SerializedName("icInvId")
    private Integer icInvId;
    @Exposed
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
