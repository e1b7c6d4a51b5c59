/*
 * Carries one service entry (id, name, image and icon image) that Gson fills from the JSON keys in
 * the @SerializedName marks, or that callers build with the four-argument constructor. The id,
 * name and image each have two accessor pairs, one with a capital S and one with a lower-case s,
 * and both pairs reach the same field.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceListItems {
    /**
     * Boxed, so it is null when the JSON has no sId key, and unboxing it into an int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("sId")
    private Integer sId;
    @Expose
    @SerializedName("sName")
    private String sName;
    @Expose
    @SerializedName("sImage")
    private String sImage;
    @Expose
    @SerializedName("sIconImage")
    private String sIconImage;

    public ServiceListItems(Integer sId, String sName, String sImage, String sIconImage) {
        this.sId = sId;
        this.sName = sName;
        this.sImage = sImage;
        this.sIconImage = sIconImage;
    }

    public Integer getSId() {
        return sId;
    }


    public String getSImage() {
        return sImage;
    }


    public String getSName() {
        return sName;
    }


    public String getsIconImage() {
        return sIconImage;
    }

    public void setSId(Integer sId) {
        this.sId = sId;
    }


    public void setSImage(String sImage) {
        this.sImage = sImage;
    }


    public void setSName(String sName) {
        this.sName = sName;
    }


    public void setsIconImage(String sIconImage) {
        this.sIconImage = sIconImage;
    }



    public Integer getsId() {
        return sId;
    }

    public void setsId(Integer sId) {
        this.sId = sId;
    }

    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

}
