/*
 * Holds a cancel code, team and company ids and a message as read by Gson, with a setter for each
 * field.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.SerializedName;

public class WorkorderCancel {

    @com.google.gson.annotations.Expose
    @SerializedName("cancel")
    private Integer cancel;
    /**
     * Gson creates the object through the implicit no-arg constructor, so these defaults of 0 and
     * -1 stay in place when the JSON omits teamId or companyId.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("teamId")
    private Integer teamId = 0;
    @com.google.gson.annotations.Expose
    @SerializedName("companyId")
    private Integer companyId = -1;
    @com.google.gson.annotations.Expose
    @SerializedName("message")
    private String message;

    public Integer getCancel() {
        return cancel;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setCancel(Integer cancel) {
        this.cancel = cancel;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }
}
