/*
 * Gson target for a date object split into three keys: a date string, an Integer timezone_type and
 * a timezone string. The text is stored as received and is not parsed into a time value here.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedAt {

    @Expose
    @SerializedName("date")
    private String date;
    /**
     * A wrapper Integer, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("timezone_type")
    private Integer timezoneType;
    @Expose
    @SerializedName("timezone")
    private String timezone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getTimezoneType() {
        return timezoneType;
    }

    public void setTimezoneType(Integer timezoneType) {
        this.timezoneType = timezoneType;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
