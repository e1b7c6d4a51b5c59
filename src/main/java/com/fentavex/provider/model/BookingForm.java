/*
 * Holds the zipcodeAvailable value read from its JSON key, with plain accessors.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingForm {

    @Expose
    @SerializedName("zipcodeAvailable")
    private Integer zipcodeAvailable;

    /**
     * May return null. Unboxing it to an int without a check throws NullPointerException.
     */
    public Integer getZipcodeAvailable() {
        return zipcodeAvailable;
    }

    public void setZipcodeAvailable(Integer zipcodeAvailable) {
        this.zipcodeAvailable = zipcodeAvailable;
    }
}
