/*
 * Wraps the teamList JSON array as a list of TeamItems; with no setter, only deserialization fills
 * it, and otherwise it stays null.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamList {

    @Expose
    @SerializedName("teamList")
    private List<TeamItems> teamList = null;

    public List<TeamItems> getTeamList() {
        return teamList;
    }

}
