/*
 * Wraps the noteReasonList array of a JSON payload for Gson. The list stays null when the key is
 * missing, and unlike InvoiceChargeList it has a setter, so callers can replace it.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotesReasonList {

    @Expose
    @SerializedName("noteReasonList")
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
