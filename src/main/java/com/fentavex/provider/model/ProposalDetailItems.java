/*
 * Carries one proposal record as Gson fills it from JSON, with each field's wire key given by its
 * @SerializedName, and lets that record pass through an Android Parcel. The protected Parcel
 * constructor and writeToParcel form a pair that must list all 45 fields in one and the same
 * order. They use readValue/writeValue for the boxed Integer and Double fields,
 * readString/writeString for the strings, and a string list for imageUrl. Most fields are
 * reachable only through getters; the five quote strings also have setters, so callers can change
 * the quote values on an instance before parcelling it again.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProposalDetailItems implements Parcelable {

    /**
     * Numeric fields are boxed Integer or Double rather than primitives, so a key missing from the
     * JSON leaves null instead of 0. The Parcel code uses readValue and writeValue for them
     * because those record a type marker and carry null through unchanged.
     */
    @Expose
    @SerializedName("ppsStatus")
    private Integer ppsStatus;
    @Expose
    @SerializedName("approvedProviderId")
    private Integer approvedProviderId;
    /**
     * The five quote values are kept as strings, unlike ppAmount, ppsHours and ppsTotalCost, which
     * are Doubles. They start as "" in the no-argument constructor and are the only fields with
     * setters.
     */
    @Expose
    @SerializedName("quoteProposalHours")
    private String quoteProposalHours;
    @Expose
    @SerializedName("quoteServiceCost")
    private String quoteServiceCost;
    @Expose
    @SerializedName("quoteMaterialCost")
    private String quoteMaterialCost;
    @Expose
    @SerializedName("quoteLabourCost")
    private String quoteLabourCost;
    @Expose
    @SerializedName("quoteTotalCost")
    private String quoteTotalCost;
    @Expose
    @SerializedName("woId")
    private Integer woId;

    @Expose
    @SerializedName("displayWoId")
    private String displayWoId;

    @Expose
    @SerializedName("ppId")
    private Integer ppId;

    @Expose
    @SerializedName("ppSName")
    private String ppSName;
    @Expose
    @SerializedName("ppName")
    private String ppName;
    @Expose
    @SerializedName("ppAddress")
    private String ppAddress;
    @Expose
    @SerializedName("ppAmount")
    private Double ppAmount;
    @Expose
    @SerializedName("ppStatus")
    private Integer ppStatus;
    @Expose
    @SerializedName("ppDesc")
    private String ppDesc;
    @Expose
    @SerializedName("ppPriority")
    private Integer ppPriority;
    @Expose
    @SerializedName("sfDisplay")
    private String sfDisplay;

    //user Info
    @Expose
    @SerializedName("uFirstName")
    private String uFirstName;
    @Expose
    @SerializedName("uMiddleName")
    private String uMiddleName;
    @Expose
    @SerializedName("uLastName")
    private String uLastName;
    @Expose
    @SerializedName("uProviderName")
    private String uProviderName;
    @Expose
    @SerializedName("uEmail")
    private String uEmail;
    @Expose
    @SerializedName("uSecondaryEmail")
    private String uSecondaryEmail;
    @Expose
    @SerializedName("uPhoneNumber")
    private String uPhoneNumber;
    @Expose
    @SerializedName("uSecondaryPhone")
    private String uSecondaryPhone;
    @Expose
    @SerializedName("uReferralId")
    private String uReferralId;
    @Expose
    @SerializedName("displayPpId")
    private String displayPpId;
    @Expose
    @SerializedName("ppExpiry")
    private String ppExpiry;
    @Expose
    @SerializedName("ppWoStart")
    private String ppWoStart;
    @Expose
    @SerializedName("ppWoEnd")
    private String ppWoEnd;
    /**
     * Stored as an Integer rather than a Boolean, so it holds whatever number the JSON gives and
     * is parcelled with writeValue like the other Integer fields.
     */
    @Expose
    @SerializedName("isFutureProposal")
    private Integer isFutureProposal;
    @Expose
    @SerializedName("uaId")
    private Integer uaId;
    @Expose
    @SerializedName("uaLine1")
    private String uaLine1;
    @Expose
    @SerializedName("uaLine2")
    private String uaLine2;
    @Expose
    @SerializedName("uaCity")
    private String uaCity;
    @Expose
    @SerializedName("uaState")
    private String uaState;
    @Expose
    @SerializedName("uaZipCode")
    private String uaZipCode;
    @Expose
    @SerializedName("ppPsfId")
    private Integer ppPsfId;
    @Expose
    @SerializedName("ppUId")
    private Integer ppUId;
    @Expose
    @SerializedName("ppPsId")
    private Integer ppPsId;
    @Expose
    @SerializedName("ppSId")
    private Integer ppSId;
    @Expose
    @SerializedName("ppsHours")
    private Double ppsHours;
    @Expose
    @SerializedName("ppsTotalCost")
    private Double ppsTotalCost;

    /**
     * Stays null unless the JSON carries an "imageUrl" array. writeStringList records a null list,
     * so createStringArrayList gives null back, and a two-element list comes back as a new
     * ArrayList holding the same two strings.
     */
    @Expose
    @SerializedName("imageUrl")
    private List<String> imageUrl = null;

    /**
     * Must mirror writeToParcel entry for entry. For example, quoteProposalHours is the third
     * value written and the third read. If one side added or moved a field, every later field down
     * to imageUrl would be read from the wrong position.
     */
    protected ProposalDetailItems(Parcel in) {
        ppsStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        approvedProviderId = (Integer) in.readValue(Integer.class.getClassLoader());
        quoteProposalHours = in.readString();
        quoteServiceCost = in.readString();
        quoteMaterialCost = in.readString();
        quoteLabourCost = in.readString();
        quoteTotalCost = in.readString();
        woId = (Integer) in.readValue(Integer.class.getClassLoader());
        displayWoId = in.readString();
        ppId = (Integer) in.readValue(Integer.class.getClassLoader());
        ppSName = in.readString();
        ppName = in.readString();
        ppAddress = in.readString();
        ppAmount = (Double) in.readValue(Double.class.getClassLoader());
        ppStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        ppDesc = in.readString();
        ppPriority = (Integer) in.readValue(Integer.class.getClassLoader());
        sfDisplay = in.readString();
        uFirstName = in.readString();
        uMiddleName = in.readString();
        uLastName = in.readString();
        uProviderName = in.readString();
        uEmail = in.readString();
        uSecondaryEmail = in.readString();
        uPhoneNumber = in.readString();
        uSecondaryPhone = in.readString();
        uReferralId = in.readString();
        displayPpId = in.readString();
        ppExpiry = in.readString();
        ppWoStart = in.readString();
        ppWoEnd = in.readString();
        isFutureProposal = (Integer) in.readValue(Integer.class.getClassLoader());
        uaId = (Integer) in.readValue(Integer.class.getClassLoader());
        uaLine1 = in.readString();
        uaLine2 = in.readString();
        uaCity = in.readString();
        uaState = in.readString();
        uaZipCode = in.readString();
        ppPsfId = (Integer) in.readValue(Integer.class.getClassLoader());
        ppUId = (Integer) in.readValue(Integer.class.getClassLoader());
        ppPsId = (Integer) in.readValue(Integer.class.getClassLoader());
        ppSId = (Integer) in.readValue(Integer.class.getClassLoader());
        ppsHours = (Double) in.readValue(Double.class.getClassLoader());
        ppsTotalCost = (Double) in.readValue(Double.class.getClassLoader());
        // Read last because writeToParcel writes it last. createStringArrayList builds a new
        // ArrayList, so the rebuilt object does not share its list with the object that was
        // written.
        imageUrl = in.createStringArrayList();
    }

    /**
     * Android finds this public static field by name to rebuild instances. ProposalDetails also
     * passes it to createTypedArrayList to rebuild its whole list, and newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<ProposalDetailItems> CREATOR = new Creator<ProposalDetailItems>() {
        @Override
        public ProposalDetailItems createFromParcel(Parcel in) {
            return new ProposalDetailItems(in);
        }

        @Override
        public ProposalDetailItems[] newArray(int size) {
            return new ProposalDetailItems[size];
        }
    };

    /**
     * Gson uses a public no-argument constructor when one exists, so a quote key absent from the
     * JSON keeps "" rather than null. All other fields, including imageUrl, still start as null.
     */
    public ProposalDetailItems() {
        this.quoteProposalHours ="";
        this.quoteServiceCost ="";
        this.quoteMaterialCost ="";
        this.quoteLabourCost ="";
        this.quoteTotalCost ="";
    }

    public Integer getApprovedProviderId() {
        return approvedProviderId;
    }

    public String getDisplayPpId() {
        return displayPpId;
    }

    public String getDisplayWoId() {
        return displayWoId;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in this object and
     * in what writeToParcel later writes. The result may be null.
     */
    public List<String> getImageUrl() {
        return imageUrl;
    }

    public Integer getIsFutureProposal() {
        return isFutureProposal;
    }

    public String getPpAddress() {
        return ppAddress;
    }

    public Double getPpAmount() {
        return ppAmount;
    }

    public String getPpDesc() {
        return ppDesc;
    }

    public String getPpExpiry() {
        return ppExpiry;
    }

    public Integer getPpId() {
        return ppId;
    }

    public String getPpName() {
        return ppName;
    }

    public Integer getPpPriority() {
        return ppPriority;
    }

    public Integer getPpPsId() {
        return ppPsId;
    }

    public Integer getPpPsfId() {
        return ppPsfId;
    }

    public Integer getPpSId() {
        return ppSId;
    }

    public String getPpSName() {
        return ppSName;
    }

    public Integer getPpStatus() {
        return ppStatus;
    }

    public Integer getPpUId() {
        return ppUId;
    }

    public String getPpWoEnd() {
        return ppWoEnd;
    }

    public String getPpWoStart() {
        return ppWoStart;
    }

    public Double getPpsHours() {
        return ppsHours;
    }

    public Integer getPpsStatus() {
        return ppsStatus;
    }

    public Double getPpsTotalCost() {
        return ppsTotalCost;
    }

    public String getQuoteLabourCost() {
        return quoteLabourCost;
    }

    public String getQuoteMaterialCost() {
        return quoteMaterialCost;
    }

    public String getQuoteProposalHours() {
        return quoteProposalHours;
    }

    public String getQuoteServiceCost() {
        return quoteServiceCost;
    }

    public String getQuoteTotalCost() {
        return quoteTotalCost;
    }

    public String getSfDisplay() {
        return sfDisplay;
    }

    public String getUaCity() {
        return uaCity;
    }

    public Integer getUaId() {
        return uaId;
    }

    public String getUaLine1() {
        return uaLine1;
    }

    public String getUaLine2() {
        return uaLine2;
    }

    public String getUaState() {
        return uaState;
    }

    public String getUaZipCode() {
        return uaZipCode;
    }

    public Integer getWoId() {
        return woId;
    }

    public String getuEmail() {
        return uEmail;
    }

    public String getuFirstName() {
        return uFirstName;
    }

    public String getuLastName() {
        return uLastName;
    }

    public String getuMiddleName() {
        return uMiddleName;
    }

    public String getuPhoneNumber() {
        return uPhoneNumber;
    }

    public String getuProviderName() {
        return uProviderName;
    }

    public String getuReferralId() {
        return uReferralId;
    }

    public String getuSecondaryEmail() {
        return uSecondaryEmail;
    }

    public String getuSecondaryPhone() {
        return uSecondaryPhone;
    }

    /**
     * Each quote setter stores the string exactly as given, with no checks, so "12.50", "" or null
     * are all kept. A null written later by writeString is read back as null.
     */
    public void setQuoteLabourCost(String quoteLabourCost) {
        this.quoteLabourCost = quoteLabourCost;
    }

    public void setQuoteMaterialCost(String quoteMaterialCost) {
        this.quoteMaterialCost = quoteMaterialCost;
    }

    public void setQuoteProposalHours(String quoteProposalHours) {
        this.quoteProposalHours = quoteProposalHours;
    }

    public void setQuoteServiceCost(String quoteServiceCost) {
        this.quoteServiceCost = quoteServiceCost;
    }

    public void setQuoteTotalCost(String quoteTotalCost) {
        this.quoteTotalCost = quoteTotalCost;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags is not consulted, so
     * the output is the same whatever flags the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ppsStatus);
        dest.writeValue(approvedProviderId);
        dest.writeString(quoteProposalHours);
        dest.writeString(quoteServiceCost);
        dest.writeString(quoteMaterialCost);
        dest.writeString(quoteLabourCost);
        dest.writeString(quoteTotalCost);
        dest.writeValue(woId);
        dest.writeString(displayWoId);
        dest.writeValue(ppId);
        dest.writeString(ppSName);
        dest.writeString(ppName);
        dest.writeString(ppAddress);
        dest.writeValue(ppAmount);
        dest.writeValue(ppStatus);
        dest.writeString(ppDesc);
        dest.writeValue(ppPriority);
        dest.writeString(sfDisplay);
        dest.writeString(uFirstName);
        dest.writeString(uMiddleName);
        dest.writeString(uLastName);
        dest.writeString(uProviderName);
        dest.writeString(uEmail);
        dest.writeString(uSecondaryEmail);
        dest.writeString(uPhoneNumber);
        dest.writeString(uSecondaryPhone);
        dest.writeString(uReferralId);
        dest.writeString(displayPpId);
        dest.writeString(ppExpiry);
        dest.writeString(ppWoStart);
        dest.writeString(ppWoEnd);
        dest.writeValue(isFutureProposal);
        dest.writeValue(uaId);
        dest.writeString(uaLine1);
        dest.writeString(uaLine2);
        dest.writeString(uaCity);
        dest.writeString(uaState);
        dest.writeString(uaZipCode);
        dest.writeValue(ppPsfId);
        dest.writeValue(ppUId);
        dest.writeValue(ppPsId);
        dest.writeValue(ppSId);
        dest.writeValue(ppsHours);
        dest.writeValue(ppsTotalCost);
        dest.writeStringList(imageUrl);
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor, so there are no special
     * contents to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
