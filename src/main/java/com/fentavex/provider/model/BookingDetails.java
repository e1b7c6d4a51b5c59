/*
 * Gathers the lists that make up a booking's details: answers, cancel reasons, image strings,
 * questions and woDetail rows of BookingList, each read from its own JSON key. Every list starts
 * as null, so readers must check for null before iterating.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetails {

    @Expose
    @SerializedName("answer")
    private List<WorkOrderAnswers> answer = null;
    @Expose
    @SerializedName("cancelReasons")
    private List<CancelReason> cancelReasons = null;
    @Expose
    @SerializedName("images")
    private List<String> images = null;
    @Expose
    @SerializedName("questions")
    private List<WorkOrderQuestions> questions = null;
    @Expose
    @SerializedName("woDetail")
    private List<BookingList> woDetail = null;

    /**
     * Getters return the held list itself rather than a copy, so mutating it alters this object.
     */
    public List<WorkOrderAnswers> getAnswer() {
        return answer;
    }

    public List<CancelReason> getCancelReasons() {
        return cancelReasons;
    }

    public List<String> getImages() {
        return images;
    }

    public List<WorkOrderQuestions> getQuestions() {
        return questions;
    }

    public List<BookingList> getWoDetail() {
        return woDetail;
    }

    /**
     * Setters keep the caller's list reference without copying, so later changes the caller makes
     * show through here.
     */
    public void setAnswer(List<WorkOrderAnswers> answer) {
        this.answer = answer;
    }

    public void setCancelReasons(List<CancelReason> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setQuestions(List<WorkOrderQuestions> questions) {
        this.questions = questions;
    }

    public void setWoDetail(List<BookingList> woDetail) {
        this.woDetail = woDetail;
    }
}
