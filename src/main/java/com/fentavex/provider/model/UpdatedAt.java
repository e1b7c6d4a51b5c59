package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

/**
 * The date stays as a raw string beside its timezone name and type. Nothing here parses or
 * combines them.
 */
public class UpdatedAt {
    @a_2
    @c_2("date")
    private String date;
    @a_2
    @c_2("timezone_type")
    private Integer timezoneType;
    @a_2
    @c_2("timezone")
    private String timezone;

    public String getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }



    /**
     * This may be null, and unboxing it to an int then throws NullPointerException.
     */
    public Integer getTimezoneType() {
        return timezoneType;
    }



    public void setDate(String date) {
        this.date = date;
    }



    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }



    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }

}
