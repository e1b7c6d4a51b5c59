package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

/**
 * noteReasonList is null, not empty, until it is set.
 */
public class NotesReasonList {

    @a_2
    @c_2("noteReasonList")
    private List<NotesReasonListItems> noteReasonList = null;

    /**
     *
     * @return
     * The noteReasonList
     */

    public List<NotesReasonListItems> getNoteReasonList() {
        return noteReasonList;
    }

    /**
     *
     * @param noteReasonList
     * The noteReasonList
     */

    public void setNoteReasonList(List<NotesReasonListItems> noteReasonList) {
        this.noteReasonList = noteReasonList;
    }
}
