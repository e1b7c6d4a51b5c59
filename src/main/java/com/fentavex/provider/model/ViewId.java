/*
 * Pairs a view id with a view type as two plain ints; the no-argument constructor leaves both at 0
 * until the setters run.
 */
package com.fentavex.provider.model;

public class ViewId {

    private int viewId;
    private int viewType;
    public ViewId(){

    }
    public ViewId(int viewId, int viewType){
        this.viewId = viewId;
        this.viewType = viewType;
    }

    public int getViewId() {
        return viewId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
