/*
 * Carries the outcome of one action from the code that finished it to the code that reacts to it.
 * Each constructor fills only the fields for one kind of result and leaves the others at their
 * defaults, so a receiver should read the getters that match the constructor used. dispatch and
 * dispatchSuccessful have no setters, so they are fixed once the object is built.
 */
package com.fentavex.provider.model;

public class EventMessage {

    /**
     * Starts at -1, and only the (int, boolean) constructor changes it, so an event built any
     * other way still reports -1 here.
     */
    private int dispatch = -1;
    private int estimatePosition;
    private String message;
    private boolean dispatchSuccessful = false;
    private boolean isNotesAddedSuccessful;
    private boolean isProposalBidSuccessful;
    private boolean shouldRefresh;

    public EventMessage(){}

    /**
     * Every other constructor leaves estimatePosition at 0, but the setter can change it
     * afterwards.
     */
    public EventMessage(int estimatePosition) {
        this.estimatePosition = estimatePosition;
    }

    public EventMessage(int dispatch, boolean dispatchSuccessful) {
        this.dispatch = dispatch;
        this.dispatchSuccessful = dispatchSuccessful;
    }

    /**
     * Only the argument order separates this from the (boolean, String) constructor: this one sets
     * shouldRefresh, while that one sets isProposalBidSuccessful.
     */
    public EventMessage(String message, boolean shouldRefresh) {
        this.message = message;
        this.shouldRefresh = shouldRefresh;
    }

    public EventMessage(boolean isNotesAddedSuccessful) {
        this.isNotesAddedSuccessful = isNotesAddedSuccessful;
    }


    public EventMessage(boolean isProposalBidSuccessful, String message) {
        this.isProposalBidSuccessful = isProposalBidSuccessful;
        this.message = message;
    }

    public int getDispatch() {
        return dispatch;
    }

    public int getEstimatePosition() {
        return estimatePosition;
    }

    public String getMessage() {
        return message;
    }

    public boolean isDispatchSuccessful() {
        return dispatchSuccessful;
    }

    public boolean isNotesAddedSuccessful() {
        return isNotesAddedSuccessful;
    }

    public boolean isProposalBidSuccessful() {
        return isProposalBidSuccessful;
    }

    public boolean isShouldRefresh() {
        return shouldRefresh;
    }

    public void setEstimatePosition(int estimatePosition) {
        this.estimatePosition = estimatePosition;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotesAddedSuccessful(boolean notesAddedSuccessful) {
        isNotesAddedSuccessful = notesAddedSuccessful;
    }

    public void setProposalBidSuccessful(boolean proposalBidSuccessful) {
        isProposalBidSuccessful = proposalBidSuccessful;
    }

    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }
}
