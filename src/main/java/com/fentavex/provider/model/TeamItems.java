/*
 * Holds one team member's id, name parts, provider name and service provider id as Gson reads them
 * from JSON. No constructor is declared, so every field starts null and keeps that value unless
 * its key appears in the JSON; the getters and setters only read and write the fields.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamItems {

    /**
     * An Integer rather than an int, so a missing uId stays null and must be checked before
     * unboxing.
     */
    @Expose
    @SerializedName("uId")
    private Integer uId;
    @Expose
    @SerializedName("uFirstName")
    private String uFirstName;
    @Expose
    @SerializedName("uProviderName")
    private String uProviderName;
    @Expose
    @SerializedName("uLastName")
    private String uLastName;
    @Expose
    @SerializedName("uMiddleName")
    private String uMiddleName;
    /**
     * Held apart from uId; nothing here ties the two ids together.
     */
    @Expose
    @SerializedName("serviceProviderId")
    private Integer serviceProviderId;

    public Integer getServiceProviderId() {
        return serviceProviderId;
    }

    public String getUFirstName() {
        return uFirstName;
    }



    public Integer getUId() {
        return uId;
    }



    public String getULastName() {
        return uLastName;
    }


    public String getUMiddleName() {
        return uMiddleName;
    }


    public String getUProviderName() {
        return uProviderName;
    }



    public void setServiceProviderId(Integer serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }



    public void setUFirstName(String uFirstName) {
        this.uFirstName = uFirstName;
    }



    public void setUId(Integer uId) {
        this.uId = uId;
    }


    public void setULastName(String uLastName) {
        this.uLastName = uLastName;
    }


    public void setUMiddleName(String uMiddleName) {
        this.uMiddleName = uMiddleName;
    }


    public void setUProviderName(String uProviderName) {
        this.uProviderName = uProviderName;
    }

}
