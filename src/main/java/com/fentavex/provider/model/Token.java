package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

public class Token {
    @a_2
    @c_2("access_token")
    private String accessToken;
    @a_2
    @c_2("refresh_token")
    private String refreshToken;
    @a_2
    @c_2("expires_in")
    private Integer expiresIn;
    @a_2
    @c_2("token_type")
    private String tokenType;
    @a_2
    @c_2("message")
    private String message;
    /**
     * status is a primitive boolean, so it reads as false when never set.
     */
    @a_2
    @c_2("status")
    private boolean status;

    @a_2
    @c_2("token")
    private String token;

    /**
     * icInvId, expiresIn and cancel are Integer and may be null. Check them before unboxing.
     */
    @a_2
    @c_2("icInvId")
    private Integer icInvId;

    /**
     * woId, eId and oldNew are primitive ints, so an absent value reads as 0 rather than null, and
     * a real 0 cannot be told apart from a missing one.
     */
    @a_2
    @c_2("woId")
    private int woId;

    @a_2
    @c_2("eId")
    private int eId;

    @a_2
    @c_2("profileImage")
    private String profileImage;

    @a_2
    @c_2("cancel")
    private Integer cancel;

    @a_2
    @c_2("oldNew")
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

    /**
     * The accessor is spelled geteId, with a lowercase e after get, and its setter is seteId.
     * Callers must use these exact names.
     */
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
