/*
 * Bundles a list of work orders, a list of estimations and two integer income totals decoded from
 * JSON. Parcelable lets the bundle pass between Android components: each typed list is written
 * element by element and rebuilt through the element class's CREATOR. Every field has a getter and
 * a setter, and a missing key leaves its field null.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Landing implements Parcelable{


    @Expose
    @SerializedName("workOrderList")
    private List<WorkorderListItems> workOrderList = null;
    @Expose
    @SerializedName("estimationList")
    private List<EstimationListItems> estimationList = null;
    /**
     * The key is spelled exactly as the JSON sends it; the field name can change freely, but the
     * annotation string must not.
     */
    @Expose
    @SerializedName("monthyIncome")
    private Integer monthyIncome;
    @Expose
    @SerializedName("yearlyIncome")
    private Integer yearlyIncome;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList stores the list size and then each element's own writeToParcel output; a null
     * list is stored as a marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.workOrderList);
        dest.writeTypedList(this.estimationList);
        dest.writeValue(this.monthyIncome);
        dest.writeValue(this.yearlyIncome);
    }

    /**
     * Needed because the Parcel constructor removes Java's implicit default constructor.
     */
    public Landing() {
    }

    /**
     * Reads the two lists before the two incomes, mirroring writeToParcel, so each element is
     * decoded by the CREATOR of the right class.
     */
    protected Landing(Parcel in) {
        this.workOrderList = in.createTypedArrayList(WorkorderListItems.CREATOR);
        this.estimationList = in.createTypedArrayList(EstimationListItems.CREATOR);
        this.monthyIncome = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yearlyIncome = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<Landing> CREATOR = new Parcelable.Creator<Landing>() {
        @Override
        public Landing createFromParcel(Parcel source) {
            return new Landing(source);
        }

        @Override
        public Landing[] newArray(int size) {
            return new Landing[size];
        }
    };

    public List<EstimationListItems> getEstimationList() {
        return estimationList;
    }

    /**
     *
     * @return
     * The monthyIncome
     */

    public Integer getMonthyIncome() {
        return monthyIncome;
    }


    /**
     *
     * @return
     * The workOrderList
     */

    public List<WorkorderListItems> getWorkOrderList() {
        return workOrderList;
    }

    /**
     *
     * @return
     * The yearlyIncome
     */

    public Integer getYearlyIncome() {
        return yearlyIncome;
    }

    /**
     *
     * @param estimationList
     * The estimationList
     */

    public void setEstimationList(List<EstimationListItems> estimationList) {
        this.estimationList = estimationList;
    }

    /**
     *
     * @param monthyIncome
     * The monthyIncome
     */

    public void setMonthyIncome(Integer monthyIncome) {
        this.monthyIncome = monthyIncome;
    }

    /**
     *
     * @param workOrderList
     * The workOrderList
     */

    public void setWorkOrderList(List<WorkorderListItems> workOrderList) {
        this.workOrderList = workOrderList;
    }

    /**
     *
     * @param yearlyIncome
     * The yearlyIncome
     */

    public void setYearlyIncome(Integer yearlyIncome) {
        this.yearlyIncome = yearlyIncome;
    }
}
