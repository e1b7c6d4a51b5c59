/*
 * Holds one account record as Gson reads it from a JSON object, each field bound to the key in its
 * @SerializedName. No constructor is declared, so every field starts null and stays null unless
 * its key is present, and nothing here checks or converts a value. Each field named with a u and
 * then a capital letter, apart from uOrginalPassword, has two getter-setter pairs, getUId and
 * getuId for example, that reach one field, so a value written through either form is read back
 * through both.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Null until the JSON brings an addressInfo array; the getter returns that list itself, so
     * changes to it show in this object.
     */
    @Expose
    @SerializedName("addressInfo")
    private List<AddressInfo> addressInfo = null;
    /**
     * Same as addressInfo: a cardInfo array or null, with no copy made on get or set.
     */
    @Expose
    @SerializedName("cardInfo")
    private List<CardInfo> cardInfo = null;
    /**
     * Boxed, so an absent uId is null, and assigning getUId or getuId straight to an int then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("uId")
    private Integer uId;
    /**
     * uStatus and uRole are raw Integer codes; this class holds them without mapping them to any
     * named values.
     */
    @Expose
    @SerializedName("uStatus")
    private Integer uStatus;
    @Expose
    @SerializedName("uRole")
    private Integer uRole;
    @Expose
    @SerializedName("uSalutation")
    private String uSalutation;
    @Expose
    @SerializedName("uFirstName")
    private String uFirstName;
    @Expose
    @SerializedName("profileImage")
    private String profileImage;
    @Expose
    @SerializedName("uProviderName")
    private String uProviderName;
    @Expose
    @SerializedName("uLastName")
    private String uLastName;
    @Expose
    @SerializedName("uMiddleName")
    private String uMiddleName;
    @Expose
    @SerializedName("uEmail")
    private String uEmail;
    /**
     * Only lower-case accessors, getuOrginalPassword and setuOrginalPassword, reach this field;
     * there is no upper-case pair as with the other u fields.
     */
    @Expose
    @SerializedName("uOrginalPassword")
    private String uOrginalPassword;
    /**
     * Typed Object, so Gson stores whatever the JSON holds here: a String for text, a Double for a
     * number, a list or map for an array or object, or null. Callers must check the runtime type
     * before casting.
     */
    @Expose
    @SerializedName("uDateOfBirth")
    private Object uDateOfBirth;
    @Expose
    @SerializedName("uGender")
    private String uGender;
    @Expose
    @SerializedName("uPhoneNumber")
    private String uPhoneNumber;
    @Expose
    @SerializedName("uSecondaryPhone")
    private String uSecondaryPhone;
    @Expose
    @SerializedName("uFaxNumber")
    private String uFaxNumber;
    @Expose
    @SerializedName("uPrimaryEmail")
    private String uPrimaryEmail;
    @Expose
    @SerializedName("uSecondaryEmail")
    private String uSecondaryEmail;
    /**
     * The three ui status fields are boxed and each has just one getter and one setter.
     */
    @Expose
    @SerializedName("uiSmsStatus")
    private Integer uiSmsStatus;
    @Expose
    @SerializedName("uiEmailStatus")
    private Integer uiEmailStatus;
    @Expose
    @SerializedName("uiPushNStatus")
    private Integer uiPushNStatus;
    @Expose
    @SerializedName("uWebSite")
    private String uWebSite;
    @Expose
    @SerializedName("uReferredBy")
    private String uReferredBy;
    @Expose
    @SerializedName("uReferralId")
    private String uReferralId;
    @Expose
    @SerializedName("uAddedFrom")
    private Integer uAddedFrom;
    /**
     * uiParentUId and piProviderId are boxed ids held apart from uId; nothing here links them.
     */
    @Expose
    @SerializedName("uiParentUId")
    private Integer uiParentUId;
    /**
     * Held as plain text exactly as read; the getters return it unchanged.
     */
    @Expose
    @SerializedName("uChatPassword")
    private String uChatPassword;
    @Expose
    @SerializedName("uCreatedBy")
    private Integer uCreatedBy;
    @Expose
    @SerializedName("uCreatedRole")
    private Integer uCreatedRole;
    @Expose
    @SerializedName("piProviderId")
    private Integer piProviderId;
    /**
     * Both timestamps are kept as raw strings from updated_at and created_at; nothing here parses
     * or compares them.
     */
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("created_at")
    private String createdAt;



    public List<AddressInfo> getAddressInfo() {
        return addressInfo;
    }

    public List<CardInfo> getCardInfo() {
        return cardInfo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getPiProviderId() {
        return piProviderId;
    }


    public String getProfileImage() {
        return profileImage;
    }



    /**
     * From here to getUWebSite the getters use the upper-case U form; each returns the same field
     * as its lower-case twin further down.
     */
    public Integer getUAddedFrom() {
        return uAddedFrom;
    }



    public String getUChatPassword() {
        return uChatPassword;
    }



    public Integer getUCreatedBy() {
        return uCreatedBy;
    }



    public Integer getUCreatedRole() {
        return uCreatedRole;
    }



    /**
     * Returns whatever Gson stored, so a caller expecting a String must test with instanceof
     * first.
     */
    public Object getUDateOfBirth() {
        return uDateOfBirth;
    }



    public String getUEmail() {
        return uEmail;
    }



    public String getUFaxNumber() {
        return uFaxNumber;
    }



    public String getUFirstName() {
        return uFirstName;
    }



    public String getUGender() {
        return uGender;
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



    public String getUPhoneNumber() {
        return uPhoneNumber;
    }



    public String getUPrimaryEmail() {
        return uPrimaryEmail;
    }



    public String getUProviderName() {
        return uProviderName;
    }


    public String getUReferralId() {
        return uReferralId;
    }


    public String getUReferredBy() {
        return uReferredBy;
    }


    public Integer getURole() {
        return uRole;
    }


    public String getUSalutation() {
        return uSalutation;
    }

    public String getUSecondaryEmail() {
        return uSecondaryEmail;
    }



    public String getUSecondaryPhone() {
        return uSecondaryPhone;
    }


    public Integer getUStatus() {
        return uStatus;
    }


    public String getUWebSite() {
        return uWebSite;
    }

    /**
     * The ui fields have no lower-case twins, so these getters are the only read path for them.
     */
    public Integer getUiEmailStatus() {
        return uiEmailStatus;
    }



    public Integer getUiParentUId() {
        return uiParentUId;
    }


    public Integer getUiPushNStatus() {
        return uiPushNStatus;
    }


    public Integer getUiSmsStatus() {
        return uiSmsStatus;
    }



    /**
     * Reads updatedAt; despite the capital U after get, it belongs to no u field and has no twin.
     */
    public String getUpdatedAt() {
        return updatedAt;
    }


    /**
     * From here to getuWebSite the lower-case u getters return exactly what the upper-case ones
     * above return.
     */
    public Integer getuAddedFrom() {
        return uAddedFrom;
    }


    public String getuChatPassword() {
        return uChatPassword;
    }


    public Integer getuCreatedBy() {
        return uCreatedBy;
    }


    public Integer getuCreatedRole() {
        return uCreatedRole;
    }


    public Object getuDateOfBirth() {
        return uDateOfBirth;
    }


    public String getuEmail() {
        return uEmail;
    }



    public String getuFaxNumber() {
        return uFaxNumber;
    }

    public String getuFirstName() {
        return uFirstName;
    }



    public String getuGender() {
        return uGender;
    }



    public Integer getuId() {
        return uId;
    }



    public String getuLastName() {
        return uLastName;
    }



    public String getuMiddleName() {
        return uMiddleName;
    }



    /**
     * The sole read path for uOrginalPassword, returning the stored text or null.
     */
    public String getuOrginalPassword() {
        return uOrginalPassword;
    }


    public String getuPhoneNumber() {
        return uPhoneNumber;
    }


    public String getuPrimaryEmail() {
        return uPrimaryEmail;
    }


    public String getuProviderName() {
        return uProviderName;
    }



    public String getuReferralId() {
        return uReferralId;
    }


    public String getuReferredBy() {
        return uReferredBy;
    }


    public Integer getuRole() {
        return uRole;
    }


    public String getuSalutation() {
        return uSalutation;
    }


    public String getuSecondaryEmail() {
        return uSecondaryEmail;
    }



    public String getuSecondaryPhone() {
        return uSecondaryPhone;
    }


    public Integer getuStatus() {
        return uStatus;
    }


    public String getuWebSite() {
        return uWebSite;
    }


    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getAddressInfo.
     */
    public void setAddressInfo(List<AddressInfo> addressInfo) {
        this.addressInfo = addressInfo;
    }



    public void setCardInfo(List<CardInfo> cardInfo) {
        this.cardInfo = cardInfo;
    }



    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }



    public void setPiProviderId(Integer piProviderId) {
        this.piProviderId = piProviderId;
    }



    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }



    /**
     * From here to setUWebSite the upper-case setters write the same fields as the lower-case
     * setters further down, so the last call of either form wins.
     */
    public void setUAddedFrom(Integer uAddedFrom) {
        this.uAddedFrom = uAddedFrom;
    }

    public void setUChatPassword(String uChatPassword) {
        this.uChatPassword = uChatPassword;
    }

    public void setUCreatedBy(Integer uCreatedBy) {
        this.uCreatedBy = uCreatedBy;
    }




    public void setUCreatedRole(Integer uCreatedRole) {
        this.uCreatedRole = uCreatedRole;
    }



    /**
     * Accepts any object; whatever is passed is what getUDateOfBirth and getuDateOfBirth later
     * return.
     */
    public void setUDateOfBirth(Object uDateOfBirth) {
        this.uDateOfBirth = uDateOfBirth;
    }

    public void setUEmail(String uEmail) {
        this.uEmail = uEmail;
    }

    public void setUFaxNumber(String uFaxNumber) {
        this.uFaxNumber = uFaxNumber;
    }

    public void setUFirstName(String uFirstName) {
        this.uFirstName = uFirstName;
    }

    public void setUGender(String uGender) {
        this.uGender = uGender;
    }



    /**
     * Passing null clears the id; no check stops it.
     */
    public void setUId(Integer uId) {
        this.uId = uId;
    }



    public void setULastName(String uLastName) {
        this.uLastName = uLastName;
    }



    public void setUMiddleName(String uMiddleName) {
        this.uMiddleName = uMiddleName;
    }



    public void setUPhoneNumber(String uPhoneNumber) {
        this.uPhoneNumber = uPhoneNumber;
    }



    public void setUPrimaryEmail(String uPrimaryEmail) {
        this.uPrimaryEmail = uPrimaryEmail;
    }



    public void setUProviderName(String uProviderName) {
        this.uProviderName = uProviderName;
    }



    public void setUReferralId(String uReferralId) {
        this.uReferralId = uReferralId;
    }

    public void setUReferredBy(String uReferredBy) {
        this.uReferredBy = uReferredBy;
    }

    public void setURole(Integer uRole) {
        this.uRole = uRole;
    }


    public void setUSalutation(String uSalutation) {
        this.uSalutation = uSalutation;
    }



    public void setUSecondaryEmail(String uSecondaryEmail) {
        this.uSecondaryEmail = uSecondaryEmail;
    }



    public void setUSecondaryPhone(String uSecondaryPhone) {
        this.uSecondaryPhone = uSecondaryPhone;
    }



    public void setUStatus(Integer uStatus) {
        this.uStatus = uStatus;
    }



    public void setUWebSite(String uWebSite) {
        this.uWebSite = uWebSite;
    }



    /**
     * The three ui status setters accept null as well as any integer.
     */
    public void setUiEmailStatus(Integer uiEmailStatus) {
        this.uiEmailStatus = uiEmailStatus;
    }



    public void setUiParentUId(Integer uiParentUId) {
        this.uiParentUId = uiParentUId;
    }




    public void setUiPushNStatus(Integer uiPushNStatus) {
        this.uiPushNStatus = uiPushNStatus;
    }



    public void setUiSmsStatus(Integer uiSmsStatus) {
        this.uiSmsStatus = uiSmsStatus;
    }



    /**
     * Takes the timestamp as text with no format check.
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }




    /**
     * Lower-case twin setters start here and end at setuWebSite; they write the same fields as
     * setUAddedFrom through setUWebSite.
     */
    public void setuAddedFrom(Integer uAddedFrom) {
        this.uAddedFrom = uAddedFrom;
    }



    public void setuChatPassword(String uChatPassword) {
        this.uChatPassword = uChatPassword;
    }


    public void setuCreatedBy(Integer uCreatedBy) {
        this.uCreatedBy = uCreatedBy;
    }


    public void setuCreatedRole(Integer uCreatedRole) {
        this.uCreatedRole = uCreatedRole;
    }

    /**
     * Same Object field as setUDateOfBirth, with the same lack of type checks.
     */
    public void setuDateOfBirth(Object uDateOfBirth) {
        this.uDateOfBirth = uDateOfBirth;
    }



    public void setuEmail(String uEmail) {
        this.uEmail = uEmail;
    }



    public void setuFaxNumber(String uFaxNumber) {
        this.uFaxNumber = uFaxNumber;
    }


    public void setuFirstName(String uFirstName) {
        this.uFirstName = uFirstName;
    }

    public void setuGender(String uGender) {
        this.uGender = uGender;
    }



    /**
     * Same as setUId: null is stored, and later unboxing of it fails.
     */
    public void setuId(Integer uId) {
        this.uId = uId;
    }



    public void setuLastName(String uLastName) {
        this.uLastName = uLastName;
    }



    public void setuMiddleName(String uMiddleName) {
        this.uMiddleName = uMiddleName;
    }



    /**
     * The sole write path for uOrginalPassword.
     */
    public void setuOrginalPassword(String uOrginalPassword) {
        this.uOrginalPassword = uOrginalPassword;
    }




    public void setuPhoneNumber(String uPhoneNumber) {
        this.uPhoneNumber = uPhoneNumber;
    }

    public void setuPrimaryEmail(String uPrimaryEmail) {
        this.uPrimaryEmail = uPrimaryEmail;
    }


    public void setuProviderName(String uProviderName) {
        this.uProviderName = uProviderName;
    }


    public void setuReferralId(String uReferralId) {
        this.uReferralId = uReferralId;
    }



    public void setuReferredBy(String uReferredBy) {
        this.uReferredBy = uReferredBy;
    }


    /**
     * Writes uRole, the same field setURole writes.
     */
    public void setuRole(Integer uRole) {
        this.uRole = uRole;
    }


    public void setuSalutation(String uSalutation) {
        this.uSalutation = uSalutation;
    }

    public void setuSecondaryEmail(String uSecondaryEmail) {
        this.uSecondaryEmail = uSecondaryEmail;
    }



    public void setuSecondaryPhone(String uSecondaryPhone) {
        this.uSecondaryPhone = uSecondaryPhone;
    }

    public void setuStatus(Integer uStatus) {
        this.uStatus = uStatus;
    }



    /**
     * Last of the twin setters; like the others it stores the value without trimming or checking.
     */
    public void setuWebSite(String uWebSite) {
        this.uWebSite = uWebSite;
    }


}
