/*
 * Wraps one AddressLocation, bound to the JSON key location, with plain get and set access and no
 * checks.
 */
package com.fentavex.provider.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressGeometry {

    @Expose
    @SerializedName("location")
    private AddressLocation location;

    /**
     * Returns null until the location is set or filled from JSON.
     */
    public AddressLocation getLocation() {
        return location;
    }

    public void setLocation(AddressLocation location) {
        this.location = location;
    }
}
