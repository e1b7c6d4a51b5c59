/*
 * Groups several lists that arrive together in one JSON object: EstimationDetailItems records,
 * EstimationQuestion records, plain strings and CancelReason records. Gson fills each list by its
 * @SerializedName key. The Parcel constructor rebuilds the lists in the same order writeToParcel
 * writes them, using each element type's CREATOR.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EstimationDetails implements Parcelable {
    @SerializedName("eDetail")
    @Expose
    private List<EstimationDetailItems> eDetail = null;
    @SerializedName("questions")
    @Expose
    private List<EstimationQuestion> questions = null;
    /**
     * The JSON key is eImages, although the field and its accessors are named images.
     */
    @SerializedName("eImages")
    @Expose
    private List<String> images = null;
    @SerializedName("cancelReasons")
    @Expose
    private List<CancelReason> cancelReasons = null;

    public EstimationDetails() {
    }

    /**
     * createTypedArrayList returns null for a list that was written as null. Each field may
     * therefore still be null after unparcelling, just as after parsing JSON that lacks the key.
     */
    protected EstimationDetails(Parcel in) {
        eDetail = in.createTypedArrayList(EstimationDetailItems.CREATOR);
        questions = in.createTypedArrayList(EstimationQuestion.CREATOR);
        images = in.createStringArrayList();
        cancelReasons = in.createTypedArrayList(CancelReason.CREATOR);
    }

    public static final Parcelable.Creator<EstimationDetails> CREATOR = new Creator<EstimationDetails>() {
        @Override
        public EstimationDetails createFromParcel(Parcel source) {
            return new EstimationDetails(source);
        }

        @Override
        public EstimationDetails[] newArray(int size) {
            return new EstimationDetails[size];
        }
    };

    public List<CancelReason> getCancelReasons() {
        return cancelReasons;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is visible in this
     * object.
     */
    public List<String> getImages() {
        return images;
    }

    public List<EstimationQuestion> getQuestions() {
        return questions;
    }

    public List<EstimationDetailItems> geteDetail() {
        return eDetail;
    }

    public void setCancelReasons(List<CancelReason> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }


    public void setQuestions(List<EstimationQuestion> questions) {
        this.questions = questions;
    }

    public void seteDetail(List<EstimationDetailItems> eDetail) {
        this.eDetail = eDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four lists go out in a fixed order that the Parcel constructor matches.
        // writeTypedList writes only each element's contents, so the reader must know the element
        // type through the matching CREATOR.
        dest.writeTypedList(this.eDetail);
        dest.writeTypedList(this.questions);
        dest.writeStringList(this.images);
        dest.writeTypedList(this.cancelReasons);
    }
}
