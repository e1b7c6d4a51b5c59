/*
 * Holds one entry of ProposalList.countByStatus: a ppsStatus value with its counts and total, as
 * Gson reads them from JSON. The entry can be moved through a Parcel, and since there are getters
 * only, its values come from JSON or from a Parcel.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProposalListHeaderItems implements Parcelable {
    @Expose
    @SerializedName("ppsStatus")
    private Integer ppsStatus;
    @Expose
    @SerializedName("counts")
    private Integer counts;
    @Expose
    @SerializedName("total")
    private Double total;

    /**
     * Reads the three boxed values in the order writeToParcel writes them: Integer, Integer, then
     * Double. readValue keeps a missing count or total as null instead of 0 or 0.0.
     */
    protected ProposalListHeaderItems(Parcel in) {
        ppsStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        counts = (Integer) in.readValue(Integer.class.getClassLoader());
        total = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ProposalListHeaderItems> CREATOR = new Creator<ProposalListHeaderItems>() {
        @Override
        public ProposalListHeaderItems createFromParcel(Parcel in) {
            return new ProposalListHeaderItems(in);
        }

        @Override
        public ProposalListHeaderItems[] newArray(int size) {
            return new ProposalListHeaderItems[size];
        }
    };

    public ProposalListHeaderItems() {
    }

    public Integer getCounts() {
        return counts;
    }

    public Integer getPpsStatus() {
        return ppsStatus;
    }

    public Double getTotal() {
        return total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ppsStatus);
        dest.writeValue(counts);
        dest.writeValue(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
