package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

/**
 * Holds one team member. Every field is an Integer or a String, so each getter returns null when
 * the value was never set.
 */
public class TeamItems {

    @a_2
    @c_2("uId")
    private Integer uId;
    @a_2
    @c_2("uFirstName")
    private String uFirstName;
    @a_2
    @c_2("uProviderName")
    private String uProviderName;
    @a_2
    @c_2("uLastName")
    private String uLastName;
    @a_2
    @c_2("uMiddleName")
    private String uMiddleName;
    /**
     * serviceProviderId is an Integer, so unboxing it into an int throws NullPointerException when
     * it is absent.
     */
    @a_2
    @c_2("serviceProviderId")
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
