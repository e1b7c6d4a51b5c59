package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

public class TeamList {

    @a_2
    @c_2("teamList")
    private List<TeamItems> teamList = null;

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<TeamItems> getTeamList() {
        return teamList;
    }

}
