/*
 * One customer entry, with an Integer id and five strings for name parts, email and phone, decoded
 * from JSON by Gson and carried as a Parcelable. CustomerList holds a list of these objects and
 * parcels each one through this class's writeToParcel and CREATOR. The Parcel order is id first,
 * then first, middle and last name, email and phone.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerListItems  implements Parcelable{
    /**
     * The id is an Integer wrapper, so it can be null when the JSON lacks uId.
     */
    @Expose
    @SerializedName("uId")
    private Integer uId;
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
    @SerializedName("uEmail")
    private String uEmail;
    @Expose
    @SerializedName("uPhoneNumber")
    private String uPhoneNumber;

    /**
     * The static CREATOR is what the class loader in CustomerList.readList reaches to rebuild each
     * element.
     */
    public final static Creator<CustomerListItems> CREATOR = new Creator<CustomerListItems>() {

        @SuppressWarnings({
                "unchecked"
        })
        public CustomerListItems createFromParcel(Parcel in) {
            return new CustomerListItems(in);
        }

        public CustomerListItems[] newArray(int size) {
            return (new CustomerListItems[size]);
        }

    }
            ;

    /**
     * Reads one Integer through readValue, then five Strings, in the order writeToParcel uses. Any
     * reordering on one side only would mix up the name, email and phone values.
     */
    protected CustomerListItems(Parcel in) {
        this.uId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.uFirstName = in.readString();
        this.uMiddleName = in.readString();
        this.uLastName = in.readString();
        this.uEmail = in.readString();
        this.uPhoneNumber = in.readString();
    }

    public CustomerListItems() {
    }

    /**
     * The accessor names keep the lower-case u of the field names, so lookups by bean-style names
     * such as getUId will not find them.
     */
    public Integer getuId() {
        return uId;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public String getuFirstName() {
        return uFirstName;
    }

    public void setuFirstName(String uFirstName) {
        this.uFirstName = uFirstName;
    }

    public String getuMiddleName() {
        return uMiddleName;
    }

    public void setuMiddleName(String uMiddleName) {
        this.uMiddleName = uMiddleName;
    }

    public String getuLastName() {
        return uLastName;
    }

    public void setuLastName(String uLastName) {
        this.uLastName = uLastName;
    }

    public String getuEmail() {
        return uEmail;
    }

    public void setuEmail(String uEmail) {
        this.uEmail = uEmail;
    }

    public String getuPhoneNumber() {
        return uPhoneNumber;
    }

    public void setuPhoneNumber(String uPhoneNumber) {
        this.uPhoneNumber = uPhoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. The id goes through writeValue so a null id survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeValue(uId);
        parcel.writeString(uFirstName);
        parcel.writeString(uMiddleName);
        parcel.writeString(uLastName);
        parcel.writeString(uEmail);
        parcel.writeString(uPhoneNumber);
    }
}
