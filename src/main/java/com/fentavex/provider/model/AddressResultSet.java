/*
 * Pairs one AddressResult with the status string that comes alongside it under matching JSON keys.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResultSet {

    @Expose
    @SerializedName("result")
    private AddressResult result;

    @Expose
    @SerializedName("status")
    private String status;

    public AddressResult getResult() {
        return result;
    }

    /**
     * status is raw text that callers compare themselves. It is null until set or deserialized.
     */
    public String getStatus() {
        return status;
    }

    public void setResult(AddressResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
