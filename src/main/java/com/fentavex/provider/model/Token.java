/*
 * Holds the reply of a token or status call as Gson maps it from JSON: token strings with their
 * expiry and type, a status flag and message, and several ids and flags. No field depends on
 * another, and nothing here checks expiry, so callers read whichever fields the reply carries.
 * Boxed fields stay null when their key is absent, while the primitive ones fall back to Java
 * defaults.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Token {
    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * Boxed, so a reply without expires_in leaves it null rather than 0.
     */
    @Expose
    @SerializedName("expires_in")
    private Integer expiresIn;
    @Expose
    @SerializedName("token_type")
    private String tokenType;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A primitive boolean, so a missing status key reads as false, the same as an explicit false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("icInvId")
    private Integer icInvId;

    /**
     * Primitive int, so a missing woId leaves 0, which callers cannot tell apart from a sent 0;
     * the same holds for eId and oldNew.
     */
    @Expose
    @SerializedName("woId")
    private int woId;

    @Expose
    @SerializedName("eId")
    private int eId;

    @Expose
    @SerializedName("profileImage")
    private String profileImage;

    /**
     * Filled only from JSON, since no setter exists, and getCancel returns null when the key is
     * absent.
     */
    @Expose
    @SerializedName("cancel")
    private Integer cancel;

    @Expose
    @SerializedName("oldNew")
    private int oldNew;

    public  int getOldNew() {
        return oldNew;
    }

    public  void setOldNew(int oldNew) {
        this.oldNew = oldNew;
    }

    public Integer getCancel() {
        return cancel;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }





    public Integer getIcInvId() {
        return icInvId;
    }




    public String getMessage() {
        return message;
    }


    public String getProfileImage() {
        return profileImage;
    }


    public String getRefreshToken() {
        return refreshToken;
    }


    public String getToken() {
        return token;
    }



    public String getTokenType() {
        return tokenType;
    }



    public int getWoId() {
        return woId;
    }

    public int geteId() {
        return eId;
    }

    public boolean isStatus() {
        return status;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }



    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }



    public void setIcInvId(Integer icInvId) {
        this.icInvId = icInvId;
    }



    public void setMessage(String message) {
        this.message = message;
    }


    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }



    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }




    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }





    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }



    public void setWoId(int woId) {
        this.woId = woId;
    }

    public void seteId(int eId) {
        this.eId = eId;
    }
}
