package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

/**
 * zipcodeAvailable is null when unset, and unboxing it then throws.
 */
public class BookingForm {

    @a_2
    @c_2("zipcodeAvailable")
    private Integer zipcodeAvailable;

    public Integer getZipcodeAvailable() {
        return zipcodeAvailable;
    }

    public void setZipcodeAvailable(Integer zipcodeAvailable) {
        this.zipcodeAvailable = zipcodeAvailable;
    }
}
