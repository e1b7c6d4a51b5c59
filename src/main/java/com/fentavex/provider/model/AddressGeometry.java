package com.fentavex.provider.model;

import y2.a_2;
import y2.c_2;

/**
 * getLocation returns null until a location is assigned.
 */
public class AddressGeometry {

    @a_2
    @c_2("location")
    private AddressLocation location;

    public AddressLocation getLocation() {
        return location;
    }

    public void setLocation(AddressLocation location) {
        this.location = location;
    }
}
