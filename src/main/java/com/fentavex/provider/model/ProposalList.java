package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

/**
 * Not Parcelable, unlike its item types, so it cannot be written to a Parcel directly. Both lists
 * start null.
 */
public class ProposalList {
    @a_2
    @c_2("countByStatus")
    private List<ProposalListHeaderItems> countByStatus = null;
    @a_2
    @c_2("proposalList")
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
