/*
 * Holds everything gathered for one service request in plain fields with getters and setters, so
 * one object can be handed between Android components. The data covers the work order, the chosen
 * service and schedule, the answered questions, frequencies and files, the customer's contact and
 * address, and estimate and payment values. writeToParcel flattens the fields into a Parcel in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. That shared sequence is the only contract between writer and reader. The nested lists use
 * the CREATOR fields of ServiceFormQuestions and ServiceFrequency, and the address uses
 * CurrentAddress's own parcelling.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * No method checks or copies its input. Each setter stores the argument as given, and each getter
 * returns the field itself, so changing a list after calling a getter or setter also changes this
 * object.
 */
public class ServiceFormSubmission implements Parcelable{

    /**
     * These initial values apply only to objects built with the no-argument constructor. The
     * Parcel constructor overwrites every field with whatever the writer held, including null
     * strings.
     */
    private int workOrderId=-1;
     private String workOrderDisplayId="";
     private int serviceId=-1;
    /**
     * Declared null, but never null after a Parcel round trip. The Parcel constructor always
     * creates a fresh list before readList fills it, so a null written here comes back as an empty
     * list.
     */
    private  List<File> woImage=null;

     private String serviceName="";
     private String serviceStartDate="";
     private String serviceStartTime="";
     private int servicePriority=-1;
     private String woPromoCode="";
     private int woServiceFrequencyId=-1;
     private String woServiceFrequencyName="";
     private double serviceTotalTime=0;
     private double serviceTotalCost=0;



     /**
      * Unlike woImage and images, this list and the two typed lists below are rebuilt with the
      * Parcel create methods. Those return null when null was written, so these three can still be
      * null after unparcelling.
      */
     private List<String>unBookedTeam=null;
     /**
      * The only field with no initializer, so it is null on a new object, while the other strings
      * start empty or as the text "-1".
      */
     private String questions;
     private List<ServiceFormQuestions>selectedQsnAndAnswers=null;
     private List<ServiceFrequency>frequency=null;
     private List<File> images=null;
     /**
      * Declared among the service fields but written and read last in the Parcel. Only the order
      * inside writeToParcel and the Parcel constructor matters, not the order of declaration.
      */
     private String estimationQuestionIds="";

     private String userFirstName="";
     private String userMiddleName="";
     private String userLastName="";
     private String userEmailAddress="";
     private String userPhoneNumber="";
     private int userId=0;
     private int userRole=-1;

     private String userFirstAddressLine="";
     private String userSecondAddressLine="";
     private String userCity="";
     private String userState="";
     /**
      * Held as a String whose default is the text "-1", not empty like the other address strings,
      * and it is parcelled with writeString/readString.
      */
     private String userZipCode="-1";
     private double userLatitude=0;
     private double userLongitude=0;
     private String userReferralCode="";
     private int userAddressId=0;
    private int estimateType=0;
    private int estimateId=0;
    private double psfMultiplier=0;
    private String promoCode="";
    /**
     * An int rather than a boolean, so it goes through writeInt, while creditDefault and
     * estimateUpdate each travel as a single byte.
     */
    private int savecard=0;
    private int creditCardId=-1;
    private long creditCardNumber=0;
    private int creditCardExpirtyMonth=-1;
    private int creditCardExpriryYear=-1;
    private String creditCardCvv="-1";
    private boolean creditDefault=false;
    private String ccType="";
    private double serviceWalletCost=0;
    private double servicePromoCost=0;
    /**
     * Null by default. writeParcelable records a null as null and readParcelable returns null for
     * it, so a missing address survives the round trip unchanged.
     */
    private CurrentAddress currentAddress=null;
    private int wotPaymentType = 0;
private boolean estimateUpdate=false;
    /**
     * Leaves only the field defaults above; the caller fills the object through setters before
     * using or parcelling it.
     */
    public ServiceFormSubmission() {
    }

    /**
     * Reads the fields in exactly the sequence writeToParcel writes them, because each read
     * consumes the next bytes. One read out of place shifts every later field. For example,
     * swapping the serviceTotalTime and serviceTotalCost reads would silently exchange the two
     * doubles, and a type mismatch corrupts all later values.
     */
    protected ServiceFormSubmission(Parcel in) {
        workOrderId = in.readInt();
        workOrderDisplayId = in.readString();
        serviceId = in.readInt();
        // readList appends into the list it is given, so an empty list must exist first; the same
        // applies to images below.
        woImage = new ArrayList<>();
        in.readList(woImage, File.class.getClassLoader());
        serviceName = in.readString();
        serviceStartDate = in.readString();
        serviceStartTime = in.readString();
        servicePriority = in.readInt();
        woPromoCode = in.readString();
        woServiceFrequencyId = in.readInt();
        woServiceFrequencyName = in.readString();
        serviceTotalTime = in.readDouble();
        serviceTotalCost = in.readDouble();
        unBookedTeam = in.createStringArrayList();
        questions = in.readString();
        // Typed lists store no per-element class name, so the element CREATOR must be supplied
        // here and must match the writeTypedList call at the same position in writeToParcel.
        selectedQsnAndAnswers = in.createTypedArrayList(ServiceFormQuestions.CREATOR);
        frequency = in.createTypedArrayList(ServiceFrequency.CREATOR);
        images = new ArrayList<>();
        in.readList(images, File.class.getClassLoader());
        userFirstName = in.readString();
        userMiddleName = in.readString();
        userLastName = in.readString();
        userEmailAddress = in.readString();
        userPhoneNumber = in.readString();
        userId = in.readInt();
        userRole = in.readInt();
        userFirstAddressLine = in.readString();
        userSecondAddressLine = in.readString();
        userCity = in.readString();
        userState = in.readString();
        userZipCode = in.readString();
        userLatitude = in.readDouble();
        userLongitude = in.readDouble();
        userReferralCode = in.readString();
        userAddressId = in.readInt();
        estimateType = in.readInt();
        estimateId = in.readInt();
        psfMultiplier = in.readDouble();
        promoCode = in.readString();
        savecard = in.readInt();
        creditCardId = in.readInt();
        creditCardNumber = in.readLong();
        creditCardExpirtyMonth = in.readInt();
        creditCardExpriryYear = in.readInt();
        creditCardCvv = in.readString();
        // Booleans travel as one byte. Any non-zero byte reads back as true, which matches the 1
        // or 0 written by writeToParcel.
        creditDefault = in.readByte() != 0;
        ccType = in.readString();
        serviceWalletCost = in.readDouble();
        servicePromoCost = in.readDouble();
        // Passes CurrentAddress's class loader so the class named in the Parcel can be resolved
        // when the address is rebuilt.
        currentAddress = in.readParcelable(CurrentAddress.class.getClassLoader());
        wotPaymentType = in.readInt();
        estimateUpdate = in.readByte() != 0;
        estimationQuestionIds = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding objects from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<ServiceFormSubmission> CREATOR = new Creator<ServiceFormSubmission>() {
        @Override
        public ServiceFormSubmission createFromParcel(Parcel in) {
            return new ServiceFormSubmission(in);
        }

        @Override
        public ServiceFormSubmission[] newArray(int size) {
            return new ServiceFormSubmission[size];
        }
    };

    /**
     * Getters apply no defaults or fallbacks: a value never set reads back as its field
     * initializer, or as whatever the Parcel carried.
     */
    public String getCcType() {
        return ccType;
    }

    public String getCreditCardCvv() {
        return creditCardCvv;
    }

    public int getCreditCardExpirtyMonth() {
        return creditCardExpirtyMonth;
    }

    public int getCreditCardExpriryYear() {
        return creditCardExpriryYear;
    }

    public int getCreditCardId() {
        return creditCardId;
    }

    public long getCreditCardNumber() {
        return creditCardNumber;
    }

    public CurrentAddress getCurrentAddress() {
        return currentAddress;
    }

    public int getEstimateId() {
        return estimateId;
    }

    public int getEstimateType() {
        return estimateType;
    }

    public String getEstimationQuestionIds() {
        return estimationQuestionIds;
    }

    public List<ServiceFrequency> getFrequency() {
        return frequency;
    }

    /**
     * After unparcelling this can be an empty list where the sender had null, so a check for "no
     * images" should test emptiness as well as null.
     */
    public List<File> getImages() {
        return images;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public double getPsfMultiplier() {
        return psfMultiplier;
    }

    public String getQuestions() {
        return questions;
    }

    public int getSavecard() {
        return savecard;
    }

    public List<ServiceFormQuestions> getSelectedQsnAndAnswers() {
        return selectedQsnAndAnswers;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getServicePriority() {
        return servicePriority;
    }

    public double getServicePromoCost() {
        return servicePromoCost;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public double getServiceTotalCost() {
        return serviceTotalCost;
    }

    public double getServiceTotalTime() {
        return serviceTotalTime;
    }

    public double getServiceWalletCost() {
        return serviceWalletCost;
    }

    /**
     * Can be null on a new object, and also after unparcelling when null was written, because
     * createStringArrayList preserves the null.
     */
    public List<String> getUnBookedTeam() {
        return unBookedTeam;
    }

    public int getUserAddressId() {
        return userAddressId;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public String getUserFirstAddressLine() {
        return userFirstAddressLine;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public double getUserLatitude() {
        return userLatitude;
    }

    public double getUserLongitude() {
        return userLongitude;
    }

    public String getUserMiddleName() {
        return userMiddleName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserReferralCode() {
        return userReferralCode;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUserSecondAddressLine() {
        return userSecondAddressLine;
    }

    public String getUserState() {
        return userState;
    }

    public String getUserZipCode() {
        return userZipCode;
    }

    public List<File> getWoImage() {
        return woImage;
    }

    public String getWoPromoCode() {
        return woPromoCode;
    }

    public int getWoServiceFrequencyId() {
        return woServiceFrequencyId;
    }

    public String getWoServiceFrequencyName() {
        return woServiceFrequencyName;
    }

    public String getWorkOrderDisplayId() {
        return workOrderDisplayId;
    }

    public int getWorkOrderId() {
        return workOrderId;
    }

    public int getWotPaymentType() {
        return wotPaymentType;
    }

    public boolean isCreditDefault() {
        return creditDefault;
    }

    public boolean isEstimateUpdate() {
        return estimateUpdate;
    }

    /**
     * Setters accept null for String fields without complaint. writeString stores null and
     * readString restores it, so the null passes through parcelling unchanged.
     */
    public void setCcType(String ccType) {
        this.ccType = ccType;
    }

    public void setCreditCardCvv(String creditCardCvv) {
        this.creditCardCvv = creditCardCvv;
    }

    public void setCreditCardExpirtyMonth(int creditCardExpirtyMonth) {
        this.creditCardExpirtyMonth = creditCardExpirtyMonth;
    }

    public void setCreditCardExpriryYear(int creditCardExpriryYear) {
        this.creditCardExpriryYear = creditCardExpriryYear;
    }

    public void setCreditCardId(int creditCardId) {
        this.creditCardId = creditCardId;
    }

    public void setCreditCardNumber(long creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCreditDefault(boolean creditDefault) {
        this.creditDefault = creditDefault;
    }

    public void setCurrentAddress(CurrentAddress currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setEstimateId(int estimateId) {
        this.estimateId = estimateId;
    }

    public void setEstimateType(int estimateType) {
        this.estimateType = estimateType;
    }

    public void setEstimateUpdate(boolean estimateUpdate) {
        this.estimateUpdate = estimateUpdate;
    }

    public void setEstimationQuestionIds(String estimationQuestionIds) {
        this.estimationQuestionIds = estimationQuestionIds;
    }

    public void setFrequency(List<ServiceFrequency> frequency) {
        this.frequency = frequency;
    }

    /**
     * Stores the caller's list itself, so files added to that list later are included when this
     * object is next parcelled.
     */
    public void setImages(List<File> images) {
        this.images = images;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPsfMultiplier(double psfMultiplier) {
        this.psfMultiplier = psfMultiplier;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setSavecard(int savecard) {
        this.savecard = savecard;
    }

    public void setSelectedQsnAndAnswers(List<ServiceFormQuestions> selectedQsnAndAnswers) {
        this.selectedQsnAndAnswers = selectedQsnAndAnswers;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePriority(int servicePriority) {
        this.servicePriority = servicePriority;
    }

    public void setServicePromoCost(double servicePromoCost) {
        this.servicePromoCost = servicePromoCost;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceTotalCost(double serviceTotalCost) {
        this.serviceTotalCost = serviceTotalCost;
    }

    public void setServiceTotalTime(double serviceTotalTime) {
        this.serviceTotalTime = serviceTotalTime;
    }

    public void setServiceWalletCost(double serviceWalletCost) {
        this.serviceWalletCost = serviceWalletCost;
    }

    public void setUnBookedTeam(List<String> unBookedTeam) {
        this.unBookedTeam = unBookedTeam;
    }

    public void setUserAddressId(int userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }

    public void setUserFirstAddressLine(String userFirstAddressLine) {
        this.userFirstAddressLine = userFirstAddressLine;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setUserLatitude(double userLatitude) {
        this.userLatitude = userLatitude;
    }

    public void setUserLongitude(double userLongitude) {
        this.userLongitude = userLongitude;
    }

    public void setUserMiddleName(String userMiddleName) {
        this.userMiddleName = userMiddleName;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public void setUserReferralCode(String userReferralCode) {
        this.userReferralCode = userReferralCode;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUserSecondAddressLine(String userSecondAddressLine) {
        this.userSecondAddressLine = userSecondAddressLine;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void setUserZipCode(String userZipCode) {
        this.userZipCode = userZipCode;
    }

    public void setWoImage(List<File> woImage) {
        this.woImage = woImage;
    }

    public void setWoPromoCode(String woPromoCode) {
        this.woPromoCode = woPromoCode;
    }

    public void setWoServiceFrequencyId(int woServiceFrequencyId) {
        this.woServiceFrequencyId = woServiceFrequencyId;
    }

    public void setWoServiceFrequencyName(String woServiceFrequencyName) {
        this.woServiceFrequencyName = woServiceFrequencyName;
    }

    public void setWorkOrderDisplayId(String workOrderDisplayId) {
        this.workOrderDisplayId = workOrderDisplayId;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public void setWotPaymentType(int wotPaymentType) {
        this.wotPaymentType = wotPaymentType;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(workOrderId);
        dest.writeString(workOrderDisplayId);
        dest.writeInt(serviceId);
        // writeList tags each element with its type, and File elements go through Java
        // serialization. The typed lists below write only the Parcelable contents and depend on
        // CREATOR when read back.
        dest.writeList(woImage);
        dest.writeString(serviceName);
        dest.writeString(serviceStartDate);
        dest.writeString(serviceStartTime);
        dest.writeInt(servicePriority);
        dest.writeString(woPromoCode);
        dest.writeInt(woServiceFrequencyId);
        dest.writeString(woServiceFrequencyName);
        dest.writeDouble(serviceTotalTime);
        dest.writeDouble(serviceTotalCost);
        // A null list is written as a marker that createStringArrayList turns back into null on
        // the reading side.
        dest.writeStringList(unBookedTeam);
        dest.writeString(questions);
        dest.writeTypedList(selectedQsnAndAnswers);
        dest.writeTypedList(frequency);
        dest.writeList(images);
        dest.writeString(userFirstName);
        dest.writeString(userMiddleName);
        dest.writeString(userLastName);
        dest.writeString(userEmailAddress);
        dest.writeString(userPhoneNumber);
        dest.writeInt(userId);
        dest.writeInt(userRole);
        dest.writeString(userFirstAddressLine);
        dest.writeString(userSecondAddressLine);
        dest.writeString(userCity);
        dest.writeString(userState);
        dest.writeString(userZipCode);
        dest.writeDouble(userLatitude);
        dest.writeDouble(userLongitude);
        dest.writeString(userReferralCode);
        dest.writeInt(userAddressId);
        dest.writeInt(estimateType);
        dest.writeInt(estimateId);
        dest.writeDouble(psfMultiplier);
        dest.writeString(promoCode);
        dest.writeInt(savecard);
        dest.writeInt(creditCardId);
        dest.writeLong(creditCardNumber);
        dest.writeInt(creditCardExpirtyMonth);
        dest.writeInt(creditCardExpriryYear);
        dest.writeString(creditCardCvv);
        // Encodes the boolean as 1 or 0, because a byte is what the constructor reads back at this
        // position.
        dest.writeByte((byte) (creditDefault ? 1 : 0));
        dest.writeString(ccType);
        dest.writeDouble(serviceWalletCost);
        dest.writeDouble(servicePromoCost);
        // Passes the caller's flags on, so CurrentAddress writes itself under the same context as
        // this object.
        dest.writeParcelable(currentAddress, flags);
        dest.writeInt(wotPaymentType);
        dest.writeByte((byte) (estimateUpdate ? 1 : 0));
        // Last value in the stream, and the constructor reads it last as well.
        dest.writeString(estimationQuestionIds);
    }
}
