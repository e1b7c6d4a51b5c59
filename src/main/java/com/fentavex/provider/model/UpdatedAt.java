/*
 * Holds a timestamp as Gson reads it from a JSON object with date, timezone_type and timezone
 * keys. The date stays raw text, so callers must parse it and pair it with the timezone
 * themselves; timezoneType is null when absent.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatedAt {
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("timezone_type")
    private Integer timezoneType;
    @Expose
    @SerializedName("timezone")
    private String timezone;

    public String getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }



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
