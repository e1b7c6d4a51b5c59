/*
 * Wraps one list of EstimationListItems, keyed estimationList in JSON, and moves it through a
 * Parcel with writeList and readList.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EstimationList implements Parcelable {
    @SerializedName("estimationList")
    @Expose
    private List<EstimationListItems> estimationList = null;

    protected EstimationList(Parcel in) {
        // The assignment inside the argument runs first, so readList fills a fresh ArrayList and
        // the field is non-null after unparcelling. Element classes are resolved with this class's
        // loader.
        in.readList(estimationList = new ArrayList<>(), EstimationList.class.getClassLoader());
    }

    public static final Parcelable.Creator<EstimationList> CREATOR = new Creator<EstimationList>() {
        @Override
        public EstimationList createFromParcel(Parcel source) {
            return new EstimationList(source);
        }

        @Override
        public EstimationList[] newArray(int size) {
            return new EstimationList[size];
        }
    };

    public List<EstimationListItems> getEstimationList() {
        return estimationList;
    }

    public void setEstimationList(List<EstimationListItems> estimationList) {
        this.estimationList = estimationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's class alongside its value, unlike writeTypedList in
        // EstimationDetails, which is why readList needs no CREATOR argument.
        dest.writeList(this.estimationList);
    }

    public EstimationList() {
    }
}
