package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

/**
 * Status is a String, so compare it with equals, not ==.
 */
public class AddressResultSet {

    @a_2
    @c_2("result")
    private AddressResult result;

    @a_2
    @c_2("status")
    private String status;

    /**
     * Result may be null.
     */
    public AddressResult getResult() {
        return result;
    }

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
