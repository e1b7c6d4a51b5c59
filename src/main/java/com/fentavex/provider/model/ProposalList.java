/*
 * Holds the two lists that Gson reads from the "countByStatus" and "proposalList" keys; each stays
 * null when its key is missing. Unlike its element types, it does not implement Parcelable, so
 * only the elements can be written to a Parcel.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProposalList {
    @Expose
    @SerializedName("countByStatus")
    private List<ProposalListHeaderItems> countByStatus = null;
    @Expose
    @SerializedName("proposalList")
    private List<ProposalListItems> proposalList = null;

    public List<ProposalListHeaderItems> getCountByStatus() {
        return this.countByStatus;
    }

    public List<ProposalListItems> getProposalList() {
        return this.proposalList;
    }

    public void setCountByStatus(List<ProposalListHeaderItems> countByStatus) {
        this.countByStatus = countByStatus;
    }

    public void setProposalList(List<ProposalListItems> proposalList) {
        this.proposalList = proposalList;
    }

}
