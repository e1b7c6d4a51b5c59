package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All fields are boxed or String, so any value that was never set stays null. Unboxing a getter
 * result into int throws if it is null.
 */
public class FamilyInfo {


    /**
     * Every field here has only a plain getter and setter. Nothing is checked or converted when it
     * is set.
     */
    @Expose
    @SerializedName("uEmail")
    private String uEmail;
    @Expose
    @SerializedName("uFirstName")
    private String uFirstName;
    @Expose
    @SerializedName("uId")
    private Integer uId;
    @Expose
    @SerializedName("uLastName")
    private String uLastName;
    @Expose
    @SerializedName("uRole")
    private Integer uRole;
    @Expose
    @SerializedName("uStatus")
    private Integer uStatus;
    @Expose
    @SerializedName("uiRelationship")
    private String uiRelationship;


    /**
     *
     * @return
     * The uEmail
     */

    public String getUEmail() {
        return uEmail;
    }

    /**
     *
     * @param uEmail
     * The uEmail
     */

    public void setUEmail(String uEmail) {
        this.uEmail = uEmail;
    }

    /**
     *
     * @return
     * The uFirstName
     */

    public String getUFirstName() {
        return uFirstName;
    }

    /**
     *
     * @param uFirstName
     * The uFirstName
     */

    public void setUFirstName(String uFirstName) {
        this.uFirstName = uFirstName;
    }

    /**
     *
     * @return
     * The uId
     */

    public Integer getUId() {
        return uId;
    }

    /**
     *
     * @param uId
     * The uId
     */

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    /**
     *
     * @return
     * The uLastName
     */

    public String getULastName() {
        return uLastName;
    }

    /**
     *
     * @param uLastName
     * The uLastName
     */

    public void setULastName(String uLastName) {
        this.uLastName = uLastName;
    }

    /**
     *
     * @return
     * The uRole
     */

    public Integer getURole() {
        return uRole;
    }

    /**
     *
     * @param uRole
     * The uRole
     */

    public void setURole(Integer uRole) {
        this.uRole = uRole;
    }

    /**
     *
     * @return
     * The uStatus
     */

    public Integer getUStatus() {
        return uStatus;
    }

    /**
     *
     * @param uStatus
     * The uStatus
     */

    public void setUStatus(Integer uStatus) {
        this.uStatus = uStatus;
    }

    /**
     *
     * @return
     * The uiRelationship
     */

    public String getUiRelationship() {
        return uiRelationship;
    }

    /**
     *
     * @param uiRelationship
     * The uiRelationship
     */

    public void setUiRelationship(String uiRelationship) {
        this.uiRelationship = uiRelationship;
    }
}
