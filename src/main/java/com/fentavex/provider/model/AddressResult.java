/*
 * Holds one address result read from the JSON keys address_components, formatted_address, geometry
 * and adr_address. Only the component list has an accessor.
 */
package com.fentavex.provider.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressResult {

    @Expose
    @SerializedName("address_components")
    private List<AddressComponent> addressComponents = null;

    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;

    @Expose
    @SerializedName("geometry")
    private AddressGeometry geometry;

    @Expose
    @SerializedName("adr_address")
    private String adrAddress;

    /**
     * Returns the stored list itself, so the caller's changes affect this object. It is null if
     * never filled.
     */
    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }
}
