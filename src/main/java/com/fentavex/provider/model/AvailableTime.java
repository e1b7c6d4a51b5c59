/*
 * Carries a balance count with two string lists, timings and unBookedTeam, mapped from matching
 * JSON keys through Gson annotations.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableTime {

    /**
     * balance is boxed, so it can be null. Unboxing it to an int without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("balance")
    private Integer balance;
    @Expose
    @SerializedName("timings")
    private List<String> timings = null;
    @Expose
    @SerializedName("unBookedTeam")
    private List<String> unBookedTeam = null;

    public Integer getBalance() {
        return balance;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this object.
     */
    public List<String> getTimings() {
        return timings;
    }

    public List<String> getUnBookedTeam() {
        return unBookedTeam;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setTimings(List<String> timings) {
        this.timings = timings;
    }

    public void setUnBookedTeam(List<String> unBookedTeam) {
        this.unBookedTeam = unBookedTeam;
    }
}
