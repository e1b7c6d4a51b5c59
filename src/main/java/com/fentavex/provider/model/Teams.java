package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

public class Teams {

    @a_2
    @c_2("teams")
    private List<TeamItems> teams = null;

    /**
     * Returns the stored list itself, so edits to it change this object. It is null until set.
     */
    public List<TeamItems> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamItems> teams) {
        this.teams = teams;
    }

}
