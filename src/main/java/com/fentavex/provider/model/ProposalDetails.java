/*
 * Wraps the list found under the "proposalDetails" JSON key and carries it through a Parcel. Each
 * element's reading and writing is handed to ProposalDetailItems and its CREATOR.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProposalDetails implements Parcelable {
    @Expose
    @SerializedName("proposalDetails")
    private List<ProposalDetailItems> proposalDetails = null;

    protected ProposalDetails(Parcel in) {
        // Uses ProposalDetailItems.CREATOR to rebuild each element, matching writeTypedList below.
        // A list written as null comes back as null, and an empty list comes back as an empty
        // ArrayList.
        proposalDetails = in.createTypedArrayList(ProposalDetailItems.CREATOR);
    }

    public static final Creator<ProposalDetails> CREATOR = new Creator<ProposalDetails>() {
        @Override
        public ProposalDetails createFromParcel(Parcel in) {
            return new ProposalDetails(in);
        }

        @Override
        public ProposalDetails[] newArray(int size) {
            return new ProposalDetails[size];
        }
    };

    public ProposalDetails() {
    }

    public List<ProposalDetailItems> getProposalDetails() {
        return proposalDetails;
    }

    public void setProposalDetails(List<ProposalDetailItems> proposalDetails) {
        this.proposalDetails = proposalDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(proposalDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
