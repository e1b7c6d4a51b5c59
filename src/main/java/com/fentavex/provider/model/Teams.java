/*
 * Wraps the teams JSON array of TeamItems; the getter hands back the stored list itself, which is
 * null until set or deserialized.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Teams {

    @Expose
    @SerializedName("teams")
    private List<TeamItems> teams = null;

    public List<TeamItems> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamItems> teams) {
        this.teams = teams;
    }

}
