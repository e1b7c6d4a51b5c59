/*
 * Wraps a list of CustomerListItems decoded from the JSON key CompanyCustomer, and passes the
 * whole list through a Parcel. writeToParcel writes the list and the Parcel constructor rebuilds
 * it into a new ArrayList.
 */
package com.fentavex.provider.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerList  implements Parcelable {

    @Expose
    @SerializedName("CompanyCustomer")
    private List<CustomerListItems> companyCustomer = null;

    public List<CustomerListItems> getCompanyCustomer() {
        return companyCustomer;
    }

    public void setCompanyCustomer(List<CustomerListItems> companyCustomer) {
        this.companyCustomer = companyCustomer;
    }

    public final static Creator<CustomerList> CREATOR = new Creator<CustomerList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CustomerList createFromParcel(Parcel in) {
            return new CustomerList(in);
        }

        public CustomerList[] newArray(int size) {
            return (new CustomerList[size]);
        }

    }
            ;

    /**
     * An empty ArrayList is created first because readList adds elements into the list it is
     * given. The class loader lets the Parcel find the CREATOR of CustomerListItems for each
     * element.
     */
    protected CustomerList(Parcel in) {
        this.companyCustomer = new ArrayList<CustomerListItems>();
        in.readList(this.companyCustomer, CustomerListItems.class.getClassLoader());
    }

    public CustomerList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes each element with writeValue, so each CustomerListItems is stored as a
     * Parcelable that readList can rebuild.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {


        parcel.writeList(companyCustomer);
    }
}
