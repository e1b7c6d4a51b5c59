/*
 * Defines flat, mutable data holders that Gson fills from JSON and that Android can carry between
 * components inside a Parcel. Gson maps each JSON key to a field through @SerializedName and
 * leaves a field null when its key is absent, which is why every field is a boxed number or a
 * String rather than a primitive. To cross an Intent or process boundary, writeToParcel flattens
 * the fields into a Parcel in declaration order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The getters and setters do no checking or
 * conversion, so dates, coordinates and display text stay the raw strings the JSON carried.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are grouped by name prefix (wo, wou, wop, wot, then a few others) and declared in the
 * order the Parcel code follows, so new fields belong at a matching spot in both Parcel methods.
 * Nothing here links the groups or checks one against another. equals and hashCode are not
 * overridden, so two instances holding identical values still compare unequal and act as distinct
 * keys in a HashMap.
 */
public class BookingList implements Parcelable {

    /**
     * Android locates this public static CREATOR field by reflection when it unparcels the class,
     * so its name and modifiers must stay exactly as they are; if it is renamed or removed,
     * reading a parcelled instance fails at run time.
     */
    public static final Parcelable.Creator<BookingList> CREATOR = new Creator<BookingList>() {
        @Override
        public BookingList createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes values in exactly the sequence
            // writeToParcel produced them.
            return new BookingList(source);
        }

        @Override
        public BookingList[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them itself when it reads a typed array.
            return new BookingList[size];
        }
    };

    /**
     * Each SerializedName argument in this class equals its field name, except on updatedAt. Renaming a field
     * in Java leaves these arguments unchanged.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woId")
    private Integer woId;

    /**
     * Like every Integer field here, this stays null when the JSON omits the key or sends null, so
     * a caller that unboxes it into an int gets a NullPointerException.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woEId")
    private Integer woEId;

    @com.google.gson.annotations.Expose
    @SerializedName("woSId")
    private Integer woSId;

    /**
     * Strings are kept exactly as received; an empty string and a missing key stay distinct here
     * ("" versus null), and both survive a Parcel round trip unchanged.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woSName")
    private String woSName;

    @com.google.gson.annotations.Expose
    @SerializedName("woMinutes")
    private Integer woMinutes;

    /**
     * woCost is an Integer while wotAmount is a Double, so only wotAmount accepts a fraction; a
     * JSON value of 12.5 for this key makes Gson throw a JsonSyntaxException and the whole object
     * fails to parse rather than being rounded.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woCost")
    private Integer woCost;

    /**
     * Kept as unparsed text; this class never interprets it as a date or time, so any parsing,
     * comparison or time-zone handling is left to the caller.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woSStart")
    private String woSStart;

    @com.google.gson.annotations.Expose
    @SerializedName("woSEnd")
    private String woSEnd;

    @com.google.gson.annotations.Expose
    @SerializedName("woPriority")
    private Integer woPriority;

    @com.google.gson.annotations.Expose
    @SerializedName("woPsfId")
    private Integer woPsfId;

    @com.google.gson.annotations.Expose
    @SerializedName("woSfStatus")
    private Integer woSfStatus;

    @com.google.gson.annotations.Expose
    @SerializedName("woMadeFrom")
    private Integer woMadeFrom;

    @com.google.gson.annotations.Expose
    @SerializedName("woCreatedBy")
    private Integer woCreatedBy;

    @com.google.gson.annotations.Expose
    @SerializedName("woCreatedRole")
    private Integer woCreatedRole;

    /**
     * Shares the NrId suffix with CancelReason.nrId, but nothing in either class connects the two;
     * any lookup between them happens elsewhere.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woCanceledNrId")
    private Integer woCanceledNrId;

    @com.google.gson.annotations.Expose
    @SerializedName("woCanceledReason")
    private String woCanceledReason;

    @com.google.gson.annotations.Expose
    @SerializedName("woCanceledDate")
    private String woCanceledDate;

    @com.google.gson.annotations.Expose
    @SerializedName("woCanceledBy")
    private Integer woCanceledBy;

    @com.google.gson.annotations.Expose
    @SerializedName("woCanceledRole")
    private Integer woCanceledRole;


    /**
     * woStatus, woSfStatus, wouWoStatus and wopWoStatus are stored independently; no code here
     * keeps them in step, so setting one leaves the others as they were.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("woStatus")
    private Integer woStatus;


    /**
     * createdAt and updatedAt sit between the wo and wou groups, and the Parcel code reads and
     * writes them at exactly this position; moving this declaration alone changes nothing, but
     * moving either Parcel call without its partner shifts every later field.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Its JSON key is snake_case while createdAt's is camelCase; if the server's key differs from
     * this string, Gson ignores the unknown key and the field simply stays null, with no error
     * raised.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("updated_at")
    private String updatedAt;




    /**
     * Start of the wou group; these thirteen fields follow createdAt and updatedAt in both Parcel
     * methods.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wouId")
    private Integer wouId;

    @com.google.gson.annotations.Expose
    @SerializedName("wouWoId")
    private Integer wouWoId;


    @com.google.gson.annotations.Expose
    @SerializedName("wouParentUId")
    private Integer wouParentUId;


    @com.google.gson.annotations.Expose
    @SerializedName("wouUId")
    private Integer wouUId;


    @com.google.gson.annotations.Expose
    @SerializedName("wouUaId")
    private Integer wouUaId;


    @com.google.gson.annotations.Expose
    @SerializedName("wouAddress")
    private String wouAddress;

    /**
     * Coordinates are Strings, not numbers; Gson reads a JSON number into a String field as its
     * text, so 40.5 arrives as "40.5", and callers must parse it before doing arithmetic.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wouLat")
    private String wouLat;


    @com.google.gson.annotations.Expose
    @SerializedName("wouLng")
    private String wouLng;


    @com.google.gson.annotations.Expose
    @SerializedName("wouPsId")
    private Integer wouPsId;


    @com.google.gson.annotations.Expose
    @SerializedName("wouAId")
    private Integer wouAId;


    /**
     * wouJobRating is an Integer but wopJobRating is a Float; a JSON 4.5 parses only into the
     * latter, and since the Parcel constructor casts each to its own boxed type, changing one
     * field's type means changing its cast there too.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wouJobRating")
    private Integer wouJobRating;


    @com.google.gson.annotations.Expose
    @SerializedName("wouJobComments")
    private String wouJobComments;


    @com.google.gson.annotations.Expose
    @SerializedName("wouWoStatus")
    private Integer wouWoStatus;


    /**
     * Start of the wop group, which follows wouWoStatus in both Parcel methods.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wopId")
    private Integer wopId;


    @com.google.gson.annotations.Expose
    @SerializedName("wopWoId")
    private Integer wopWoId;


    @com.google.gson.annotations.Expose
    @SerializedName("wopAssignedBy")
    private Integer wopAssignedBy;


    @com.google.gson.annotations.Expose
    @SerializedName("wopCompanyId")
    private Integer wopCompanyId;


    @com.google.gson.annotations.Expose
    @SerializedName("wopProviderId")
    private Integer wopProviderId;


    @com.google.gson.annotations.Expose
    @SerializedName("wopHours")
    private Integer wopHours;


    @com.google.gson.annotations.Expose
    @SerializedName("wopReadDate")
    private String wopReadDate;


    @com.google.gson.annotations.Expose
    @SerializedName("wopConfirmDate")
    private String wopConfirmDate;


    @com.google.gson.annotations.Expose
    @SerializedName("wopTravelDistance")
    private Integer wopTravelDistance;


    /**
     * A Double among mostly Integer neighbours; writeValue records the boxed type's tag, so a
     * Double written here comes back as a Double and a null comes back as null.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wopTravelTime")
    private Double wopTravelTime;


    @com.google.gson.annotations.Expose
    @SerializedName("wopCheckInDate")
    private String wopCheckInDate;


    @com.google.gson.annotations.Expose
    @SerializedName("wopCheckOutDate")
    private String wopCheckOutDate;


    @com.google.gson.annotations.Expose
    @SerializedName("wopJobRating")
    private Float wopJobRating;


    @com.google.gson.annotations.Expose
    @SerializedName("wopJobComments")
    private String wopJobComments;


    @com.google.gson.annotations.Expose
    @SerializedName("wopWoStatus")
    private Integer wopWoStatus;


    /**
     * Start of the wot group; its first four fields and wotPromoCode are adjacent, but wotPNRef is
     * declared later, after providerName.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wotId")
    private Integer wotId;


    @com.google.gson.annotations.Expose
    @SerializedName("wotType")
    private Integer wotType;


    @com.google.gson.annotations.Expose
    @SerializedName("wotPaymentType")
    private Integer wotPaymentType;


    /**
     * Held as a binary Double, so decimal values such as 0.1 are only approximated; nothing in
     * this class rounds or formats them.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("wotAmount")
    private Double wotAmount;


    @com.google.gson.annotations.Expose
    @SerializedName("wotPromoCode")
    private String wotPromoCode;


    /**
     * The remaining fields, wotPNRef among them, come after the wot group, and the Parcel code
     * follows this declaration order rather than the name prefixes.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("sfDisplay")
    private String sfDisplay;


    @com.google.gson.annotations.Expose
    @SerializedName("displayWoId")
    private String displayWoId;


    @com.google.gson.annotations.Expose
    @SerializedName("providerName")
    private String providerName;


    @com.google.gson.annotations.Expose
    @SerializedName("wotPNRef")
    private String wotPNRef;


    @com.google.gson.annotations.Expose
    @SerializedName("sfTime")
    private Integer sfTime;


    @com.google.gson.annotations.Expose
    @SerializedName("sfId")
    private Integer sfId;


    /**
     * Kept as a String, so a string value with leading zeros keeps them; this is the last field in
     * the Parcel layout.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("uaZipCode")
    private String uaZipCode;



    /**
     * Gson uses this no-argument constructor to create instances, so every field starts null and
     * only keys present in the JSON overwrite it.
     */
    public BookingList() {
    }

    /**
     * Reads one value per field in the exact sequence writeToParcel wrote them. A Parcel carries
     * no field names, so a skipped, extra or reordered read shifts every later field and usually
     * ends in a ClassCastException or wrong data rather than a clear error.
     */
    protected BookingList(Parcel in) {
        // readValue returns the object whose type tag was written, or null for a null field; the
        // cast to Integer succeeds only because writeValue stored an Integer at this position.
        this.woId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woEId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woSId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString pairs with writeString and returns null when null was written, so nullable
        // Strings need no separate presence flag.
        this.woSName = in.readString();
        this.woMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woCost = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woSStart = in.readString();
        this.woSEnd = in.readString();
        this.woPriority = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woPsfId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woSfStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woMadeFrom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woCreatedRole = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woCanceledNrId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woCanceledReason = in.readString();
        this.woCanceledDate = in.readString();
        this.woCanceledBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woCanceledRole = (Integer) in.readValue(Integer.class.getClassLoader());
        this.woStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createdAt = in.readString();
        // Still between the wo and wou groups, matching the write of updatedAt in writeToParcel.
        this.updatedAt = in.readString();
        this.wouId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouParentUId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouUId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouUaId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouAddress = in.readString();
        this.wouLat = in.readString();
        this.wouLng = in.readString();
        this.wouPsId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouAId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouJobRating = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wouJobComments = in.readString();
        this.wouWoStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopWoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopAssignedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopCompanyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopProviderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopHours = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wopReadDate = in.readString();
        this.wopConfirmDate = in.readString();
        this.wopTravelDistance = (Integer) in.readValue(Integer.class.getClassLoader());
        // The cast must match the declared Double; reading this slot with an Integer cast would
        // throw ClassCastException.
        this.wopTravelTime = (Double) in.readValue(Double.class.getClassLoader());
        this.wopCheckInDate = in.readString();
        this.wopCheckOutDate = in.readString();
        // Float cast, matching the Float that writeValue stored for wopJobRating.
        this.wopJobRating = (Float) in.readValue(Float.class.getClassLoader());
        this.wopJobComments = in.readString();
        this.wopWoStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wotId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wotType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wotPaymentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wotAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.wotPromoCode = in.readString();
        this.sfDisplay = in.readString();
        this.displayWoId = in.readString();
        this.providerName = in.readString();
        this.wotPNRef = in.readString();
        this.sfTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sfId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Last read; any field added to the class must be read after this and written after
        // uaZipCode in writeToParcel.
        this.uaZipCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; CONTENTS_FILE_DESCRIPTOR would be
        // needed only if one were added.
        return 0;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        // Returns the stored reference directly; String is immutable, so callers cannot alter this
        // object through the returned value.
        return createdAt;
    }

    /**
     * @return The displayWoId
     */
    public String getDisplayWoId() {
        return displayWoId;
    }

    /**
     * @return The providerName
     */
    public String getProviderName() {
        return providerName;
    }

    /**
     * @return The sfDisplay
     */
    public String getSfDisplay() {
        return sfDisplay;
    }

    /**
     * @return The sfId
     */
    public Integer getSfId() {
        // May return null; comparing two such Integers with == compares references, so two equal
        // values of 1000 can compare unequal, and equals or a null check followed by unboxing is
        // needed.
        return sfId;
    }

    /**
     * @return The sfTime
     */
    public Integer getSfTime() {
        return sfTime;
    }

    /**
     * @return The uaZipCode
     */
    public String getUaZipCode() {
        return uaZipCode;
    }

    /**
     * @return The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @return The woCanceledBy
     */
    public Integer getWoCanceledBy() {
        return woCanceledBy;
    }

    /**
     * @return The woCanceledDate
     */
    public String getWoCanceledDate() {
        return woCanceledDate;
    }

    /**
     * @return The woCanceledNrId
     */
    public Integer getWoCanceledNrId() {
        return woCanceledNrId;
    }

    /**
     * @return The woCanceledReason
     */
    public String getWoCanceledReason() {
        return woCanceledReason;
    }

    /**
     * @return The woCanceledRole
     */
    public Integer getWoCanceledRole() {
        return woCanceledRole;
    }

    /**
     * @return The woCost
     */
    public Integer getWoCost() {
        // Returns the Integer unchanged; a caller writing int c = getWoCost() throws
        // NullPointerException whenever the key was absent.
        return woCost;
    }

    /**
     * @return The woCreatedBy
     */
    public Integer getWoCreatedBy() {
        return woCreatedBy;
    }

    /**
     * @return The woCreatedRole
     */
    public Integer getWoCreatedRole() {
        return woCreatedRole;
    }

    /**
     * @return The woEId
     */
    public Integer getWoEId() {
        return woEId;
    }

    /**
     * @return The woId
     */
    public Integer getWoId() {
        // Returns null on an instance made by the no-argument constructor until a setter or Gson
        // assigns it.
        return woId;
    }

    /**
     * @return The woMadeFrom
     */
    public Integer getWoMadeFrom() {
        return woMadeFrom;
    }

    /**
     * @return The woMinutes
     */
    public Integer getWoMinutes() {
        return woMinutes;
    }

    /**
     * @return The woPriority
     */
    public Integer getWoPriority() {
        return woPriority;
    }

    /**
     * @return The woPsfId
     */
    public Integer getWoPsfId() {
        return woPsfId;
    }

    /**
     * @return The woSEnd
     */
    public String getWoSEnd() {
        return woSEnd;
    }

    /**
     * @return The woSId
     */
    public Integer getWoSId() {
        return woSId;
    }

    /**
     * @return The woSName
     */
    public String getWoSName() {
        return woSName;
    }

    /**
     * @return The woSStart
     */
    public String getWoSStart() {
        return woSStart;
    }

    /**
     * @return The woSfStatus
     */
    public Integer getWoSfStatus() {
        return woSfStatus;
    }

    /**
     * @return The woStatus
     */
    public Integer getWoStatus() {
        return woStatus;
    }

    /**
     * @return the wopAssignedBy
     */
    public Integer getWopAssignedBy() {
        return wopAssignedBy;
    }

    /**
     * @return the wopCheckInDate
     */
    public String getWopCheckInDate() {
        return wopCheckInDate;
    }

    /**
     * @return the wopCheckOutDate
     */
    public String getWopCheckOutDate() {
        return wopCheckOutDate;
    }

    /**
     * @return the wopCompanyId
     */
    public Integer getWopCompanyId() {
        return wopCompanyId;
    }

    /**
     * @return the wopConfirmDate
     */
    public String getWopConfirmDate() {
        return wopConfirmDate;
    }

    /**
     * @return the wopHours
     */
    public Integer getWopHours() {
        return wopHours;
    }

    /**
     * @return the wopId
     */
    public Integer getWopId() {
        return wopId;
    }

    /**
     * @return the wopJobComments
     */
    public String getWopJobComments() {
        return wopJobComments;
    }

    /**
     * @return the wopJobRating
     */
    public Float getWopJobRating() {
        // Returns a Float while getWouJobRating returns an Integer, so code showing both ratings
        // has to handle two types.
        return wopJobRating;
    }

    /**
     * @return the wopProviderId
     */
    public Integer getWopProviderId() {
        return wopProviderId;
    }

    /**
     * @return the wopReadDate
     */
    public String getWopReadDate() {
        return wopReadDate;
    }

    /**
     * @return the wopTravelDistance
     */
    public Integer getWopTravelDistance() {
        return wopTravelDistance;
    }

    /**
     * @return the wopTravelTime
     */
    public Double getWopTravelTime() {
        // Boxed Double that may be null; arithmetic on it unboxes and throws NullPointerException
        // when absent.
        return wopTravelTime;
    }

    /**
     * @return the wopWoId
     */
    public Integer getWopWoId() {
        return wopWoId;
    }

    /**
     * @return the wopWoStatus
     */
    public Integer getWopWoStatus() {
        return wopWoStatus;
    }

    /**
     * @return the wotAmount
     */
    public Double getWotAmount() {
        // No rounding or currency handling is done here; callers format the Double themselves.
        return wotAmount;
    }

    /**
     * @return the wotId
     */
    public Integer getWotId() {
        return wotId;
    }

    /**
     * @return the wotPNRef
     */
    public String getWotPNRef() {
        return wotPNRef;
    }

    /**
     * @return the wotPaymentType
     */
    public Integer getWotPaymentType() {
        return wotPaymentType;
    }

    /**
     * @return the wotPromoCode
     */
    public String getWotPromoCode() {
        return wotPromoCode;
    }

    /**
     * @return the wotType
     */
    public Integer getWotType() {
        return wotType;
    }

    /**
     * @return the wouAId
     */
    public Integer getWouAId() {
        return wouAId;
    }

    /**
     * @return the wouAddress
     */
    public String getWouAddress() {
        return wouAddress;
    }

    /**
     * @return the wouId
     */
    public Integer getWouId() {
        return wouId;
    }

    /**
     * @return the wouJobComments
     */
    public String getWouJobComments() {
        return wouJobComments;
    }

    /**
     * @return the wouJobRating
     */
    public Integer getWouJobRating() {
        return wouJobRating;
    }

    /**
     * @return the wouLat
     */
    public String getWouLat() {
        // Returns the text form; Double.parseDouble on it throws NumberFormatException for an
        // empty string and NullPointerException for null.
        return wouLat;
    }

    /**
     * @return the wouLng
     */
    public String getWouLng() {
        return wouLng;
    }

    /**
     * @return the wouParentUId
     */
    public Integer getWouParentUId() {
        return wouParentUId;
    }

    /**
     * @return the wouPsId
     */
    public Integer getWouPsId() {
        return wouPsId;
    }

    /**
     * @return the wouUId
     */
    public Integer getWouUId() {
        return wouUId;
    }

    /**
     * @return the wouUaId
     */
    public Integer getWouUaId() {
        return wouUaId;
    }

    /**
     * @return the wouWoId
     */
    public Integer getWouWoId() {
        return wouWoId;
    }

    /**
     * @return the wouWoStatus
     */
    public Integer getWouWoStatus() {
        return wouWoStatus;
    }

    /**
     * @param createdAt The createdAt
     */
    public void setCreatedAt(String createdAt) {
        // Stores the argument as given, with no format check; the new value is what the next
        // writeToParcel call emits.
        this.createdAt = createdAt;
    }

    /**
     * @param displayWoId The displayWoId
     */
    public void setDisplayWoId(String displayWoId) {
        this.displayWoId = displayWoId;
    }

    /**
     * @param providerName The providerName
     */
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * @param sfDisplay The sfDisplay
     */
    public void setSfDisplay(String sfDisplay) {
        this.sfDisplay = sfDisplay;
    }

    /**
     * @param sfId The sfId
     */
    public void setSfId(Integer sfId) {
        this.sfId = sfId;
    }

    /**
     * @param sfTime The sfTime
     */
    public void setSfTime(Integer sfTime) {
        this.sfTime = sfTime;
    }

    /**
     * @param uaZipCode The uaZipCode
     */
    public void setUaZipCode(String uaZipCode) {
        this.uaZipCode = uaZipCode;
    }

    /**
     * @param updatedAt The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        // Changing this leaves createdAt and every other field untouched; no timestamps are kept
        // up to date automatically.
        this.updatedAt = updatedAt;
    }

    /**
     * @param woCanceledBy The woCanceledBy
     */
    public void setWoCanceledBy(Integer woCanceledBy) {
        this.woCanceledBy = woCanceledBy;
    }

    /**
     * @param woCanceledDate The woCanceledDate
     */
    public void setWoCanceledDate(String woCanceledDate) {
        this.woCanceledDate = woCanceledDate;
    }

    /**
     * @param woCanceledNrId The woCanceledNrId
     */
    public void setWoCanceledNrId(Integer woCanceledNrId) {
        this.woCanceledNrId = woCanceledNrId;
    }

    /**
     * @param woCanceledReason The woCanceledReason
     */
    public void setWoCanceledReason(String woCanceledReason) {
        this.woCanceledReason = woCanceledReason;
    }

    /**
     * @param woCanceledRole The woCanceledRole
     */
    public void setWoCanceledRole(Integer woCanceledRole) {
        this.woCanceledRole = woCanceledRole;
    }

    /**
     * @param woCost The woCost
     */
    public void setWoCost(Integer woCost) {
        this.woCost = woCost;
    }

    /**
     * @param woCreatedBy The woCreatedBy
     */
    public void setWoCreatedBy(Integer woCreatedBy) {
        this.woCreatedBy = woCreatedBy;
    }

    /**
     * @param woCreatedRole The woCreatedRole
     */
    public void setWoCreatedRole(Integer woCreatedRole) {
        this.woCreatedRole = woCreatedRole;
    }

    /**
     * @param woEId The woEId
     */
    public void setWoEId(Integer woEId) {
        this.woEId = woEId;
    }

    /**
     * @param woId The woId
     */
    public void setWoId(Integer woId) {
        // Accepts null; nothing checks that woId agrees with wouWoId or wopWoId, which are
        // separate fields with their own setters.
        this.woId = woId;
    }

    /**
     * @param woMadeFrom The woMadeFrom
     */
    public void setWoMadeFrom(Integer woMadeFrom) {
        this.woMadeFrom = woMadeFrom;
    }

    /**
     * @param woMinutes The woMinutes
     */
    public void setWoMinutes(Integer woMinutes) {
        this.woMinutes = woMinutes;
    }

    /**
     * @param woPriority The woPriority
     */
    public void setWoPriority(Integer woPriority) {
        this.woPriority = woPriority;
    }

    /**
     * @param woPsfId The woPsfId
     */
    public void setWoPsfId(Integer woPsfId) {
        this.woPsfId = woPsfId;
    }

    /**
     * @param woSEnd The woSEnd
     */
    public void setWoSEnd(String woSEnd) {
        this.woSEnd = woSEnd;
    }

    /**
     * @param woSId The woSId
     */
    public void setWoSId(Integer woSId) {
        this.woSId = woSId;
    }

    /**
     * @param woSName The woSName
     */
    public void setWoSName(String woSName) {
        this.woSName = woSName;
    }

    /**
     * @param woSStart The woSStart
     */
    public void setWoSStart(String woSStart) {
        this.woSStart = woSStart;
    }

    /**
     * @param woSfStatus The woSfStatus
     */
    public void setWoSfStatus(Integer woSfStatus) {
        this.woSfStatus = woSfStatus;
    }

    /**
     * @param woStatus The woStatus
     */
    public void setWoStatus(Integer woStatus) {
        // Sets only woStatus; the other status fields keep their previous values.
        this.woStatus = woStatus;
    }

    /**
     * @param wopAssignedBy the wopAssignedBy to set
     */
    public void setWopAssignedBy(Integer wopAssignedBy) {
        this.wopAssignedBy = wopAssignedBy;
    }

    /**
     * @param wopCheckInDate the wopCheckInDate to set
     */
    public void setWopCheckInDate(String wopCheckInDate) {
        this.wopCheckInDate = wopCheckInDate;
    }

    /**
     * @param wopCheckOutDate the wopCheckOutDate to set
     */
    public void setWopCheckOutDate(String wopCheckOutDate) {
        this.wopCheckOutDate = wopCheckOutDate;
    }

    /**
     * @param wopCompanyId the wopCompanyId to set
     */
    public void setWopCompanyId(Integer wopCompanyId) {
        this.wopCompanyId = wopCompanyId;
    }

    /**
     * @param wopConfirmDate the wopConfirmDate to set
     */
    public void setWopConfirmDate(String wopConfirmDate) {
        this.wopConfirmDate = wopConfirmDate;
    }

    /**
     * @param wopHours the wopHours to set
     */
    public void setWopHours(Integer wopHours) {
        this.wopHours = wopHours;
    }

    /**
     * @param wopId the wopId to set
     */
    public void setWopId(Integer wopId) {
        this.wopId = wopId;
    }

    /**
     * @param wopJobComments the wopJobComments to set
     */
    public void setWopJobComments(String wopJobComments) {
        this.wopJobComments = wopJobComments;
    }

    /**
     * @param wopJobRating the wopJobRating to set
     */
    public void setWopJobRating(Float wopJobRating) {
        // Takes a Float, so an Integer rating from getWouJobRating must be converted before it is
        // passed here.
        this.wopJobRating = wopJobRating;
    }

    /**
     * @param wopProviderId the wopProviderId to set
     */
    public void setWopProviderId(Integer wopProviderId) {
        this.wopProviderId = wopProviderId;
    }

    /**
     * @param wopReadDate the wopReadDate to set
     */
    public void setWopReadDate(String wopReadDate) {
        this.wopReadDate = wopReadDate;
    }

    /**
     * @param wopTravelDistance the wopTravelDistance to set
     */
    public void setWopTravelDistance(Integer wopTravelDistance) {
        this.wopTravelDistance = wopTravelDistance;
    }

    /**
     * @param wopTravelTime the wopTravelTime to set
     */
    public void setWopTravelTime(Double wopTravelTime) {
        this.wopTravelTime = wopTravelTime;
    }

    /**
     * @param wopWoId the wopWoId to set
     */
    public void setWopWoId(Integer wopWoId) {
        this.wopWoId = wopWoId;
    }

    /**
     * @param wopWoStatus the wopWoStatus to set
     */
    public void setWopWoStatus(Integer wopWoStatus) {
        this.wopWoStatus = wopWoStatus;
    }

    /**
     * @param wotAmount the wotAmount to set
     */
    public void setWotAmount(Double wotAmount) {
        // Stores the Double as given, including negative, NaN or infinite values, since no range
        // check is made.
        this.wotAmount = wotAmount;
    }

    /**
     * @param wotId the wotId to set
     */
    public void setWotId(Integer wotId) {
        this.wotId = wotId;
    }

    /**
     * @param wotPNRef the wotPNRef to set
     */
    public void setWotPNRef(String wotPNRef) {
        this.wotPNRef = wotPNRef;
    }

    /**
     * @param wotPaymentType the wotPaymentType to set
     */
    public void setWotPaymentType(Integer wotPaymentType) {
        this.wotPaymentType = wotPaymentType;
    }

    /**
     * @param wotPromoCode the wotPromoCode to set
     */
    public void setWotPromoCode(String wotPromoCode) {
        this.wotPromoCode = wotPromoCode;
    }

    /**
     * @param wotType the wotType to set
     */
    public void setWotType(Integer wotType) {
        this.wotType = wotType;
    }

    /**
     * @param wouAId the wouAId to set
     */
    public void setWouAId(Integer wouAId) {
        this.wouAId = wouAId;
    }

    /**
     * @param wouAddress the wouAddress to set
     */
    public void setWouAddress(String wouAddress) {
        this.wouAddress = wouAddress;
    }

    /**
     * @param wouId the wouId to set
     */
    public void setWouId(Integer wouId) {
        this.wouId = wouId;
    }

    /**
     * @param wouJobComments the wouJobComments to set
     */
    public void setWouJobComments(String wouJobComments) {
        this.wouJobComments = wouJobComments;
    }

    /**
     * @param wouJobRating the wouJobRating to set
     */
    public void setWouJobRating(Integer wouJobRating) {
        this.wouJobRating = wouJobRating;
    }

    /**
     * @param wouLat the wouLat to set
     */
    public void setWouLat(String wouLat) {
        // Stores text; nothing here verifies that it parses as a number.
        this.wouLat = wouLat;
    }

    /**
     * @param wouLng the wouLng to set
     */
    public void setWouLng(String wouLng) {
        this.wouLng = wouLng;
    }

    /**
     * @param wouParentUId the wouParentUId to set
     */
    public void setWouParentUId(Integer wouParentUId) {
        this.wouParentUId = wouParentUId;
    }

    /**
     * @param wouPsId the wouPsId to set
     */
    public void setWouPsId(Integer wouPsId) {
        this.wouPsId = wouPsId;
    }

    /**
     * @param wouUId the wouUId to set
     */
    public void setWouUId(Integer wouUId) {
        this.wouUId = wouUId;
    }

    /**
     * @param wouUaId the wouUaId to set
     */
    public void setWouUaId(Integer wouUaId) {
        this.wouUaId = wouUaId;
    }

    /**
     * @param wouWoId the wouWoId to set
     */
    public void setWouWoId(Integer wouWoId) {
        this.wouWoId = wouWoId;
    }

    /**
     * @param wouWoStatus the wouWoStatus to set
     */
    public void setWouWoStatus(Integer wouWoStatus) {
        // Last setter; like the others it assigns directly and has no side effects.
        this.wouWoStatus = wouWoStatus;
    }

    /**
     * Writes each field in declaration order, which the Parcel constructor mirrors read for read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each boxed number, or a null tag, which is what lets
        // the constructor's readValue return null or the right boxed type.
        dest.writeValue(this.woId);
        dest.writeValue(this.woEId);
        dest.writeValue(this.woSId);
        // writeString is used for every String field and encodes null distinctly from an empty
        // string.
        dest.writeString(this.woSName);
        dest.writeValue(this.woMinutes);
        dest.writeValue(this.woCost);
        dest.writeString(this.woSStart);
        dest.writeString(this.woSEnd);
        dest.writeValue(this.woPriority);
        dest.writeValue(this.woPsfId);
        dest.writeValue(this.woSfStatus);
        dest.writeValue(this.woMadeFrom);
        dest.writeValue(this.woCreatedBy);
        dest.writeValue(this.woCreatedRole);
        dest.writeValue(this.woCanceledNrId);
        dest.writeString(this.woCanceledReason);
        dest.writeString(this.woCanceledDate);
        dest.writeValue(this.woCanceledBy);
        dest.writeValue(this.woCanceledRole);
        dest.writeValue(this.woStatus);
        dest.writeString(this.createdAt);
        // Written between createdAt and wouId, matching the read position of updatedAt.
        dest.writeString(this.updatedAt);
        dest.writeValue(this.wouId);
        dest.writeValue(this.wouWoId);
        dest.writeValue(this.wouParentUId);
        dest.writeValue(this.wouUId);
        dest.writeValue(this.wouUaId);
        dest.writeString(this.wouAddress);
        dest.writeString(this.wouLat);
        dest.writeString(this.wouLng);
        dest.writeValue(this.wouPsId);
        dest.writeValue(this.wouAId);
        dest.writeValue(this.wouJobRating);
        dest.writeString(this.wouJobComments);
        dest.writeValue(this.wouWoStatus);
        dest.writeValue(this.wopId);
        dest.writeValue(this.wopWoId);
        dest.writeValue(this.wopAssignedBy);
        dest.writeValue(this.wopCompanyId);
        dest.writeValue(this.wopProviderId);
        dest.writeValue(this.wopHours);
        dest.writeString(this.wopReadDate);
        dest.writeString(this.wopConfirmDate);
        dest.writeValue(this.wopTravelDistance);
        // Tagged as a Double, so the constructor's Double cast at the same position succeeds.
        dest.writeValue(this.wopTravelTime);
        dest.writeString(this.wopCheckInDate);
        dest.writeString(this.wopCheckOutDate);
        // Tagged as a Float to match the Float cast on the read side.
        dest.writeValue(this.wopJobRating);
        dest.writeString(this.wopJobComments);
        dest.writeValue(this.wopWoStatus);
        dest.writeValue(this.wotId);
        dest.writeValue(this.wotType);
        dest.writeValue(this.wotPaymentType);
        dest.writeValue(this.wotAmount);
        dest.writeString(this.wotPromoCode);
        dest.writeString(this.sfDisplay);
        dest.writeString(this.displayWoId);
        dest.writeString(this.providerName);
        dest.writeString(this.wotPNRef);
        dest.writeValue(this.sfTime);
        dest.writeValue(this.sfId);
        // Last write; must stay aligned with the final read in the Parcel constructor.
        dest.writeString(this.uaZipCode);
    }
}
