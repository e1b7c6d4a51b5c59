package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

/**
 * The user and all lists start as null and stay null unless given a value.
 */
public class UserProfile {

    @a_2
    @c_2("user")
    private User user = null;
    @a_2
    @c_2("addressInfo")
    private List<AddressInfo> addressInfo = null;
    @a_2
    @c_2("cardInfo")
    private List<CardInfo> cardInfo = null;

    @a_2
    @c_2("familyInfo")
    private List<FamilyInfo> familyInfo = null;

    @a_2
    @c_2("careContacts")
    private List<CareContact> careContacts = null;

    @a_2
    @c_2("paymentMode")
    private Integer paymentMode;


    public List<AddressInfo> getAddressInfo() {
        return addressInfo;
    }

    public List<CardInfo> getCardInfo() {
        return cardInfo;
    }

    public List<FamilyInfo> getFamilyInfo() {
        return familyInfo;
    }

    public User getUser() {
        return user;
    }

    /**
     * Only user has a setter here. The lists and paymentMode keep whatever value they were given,
     * null by default.
     */
    public void setUser(User user) {
        this.user = user;
    }

}
