package com.fentavex.provider.model;

import java.util.List;

import y2.a_2;
import y2.c_2;

/**
 * Only the component list has an accessor here.
 */
public class AddressResult {

    /**
     * The list stays null, not empty, when nothing assigns it.
     */
    @a_2
    @c_2("address_components")
    private List<AddressComponent> addressComponents = null;

    @a_2
    @c_2("formatted_address")
    private String formattedAddress;

    @a_2
    @c_2("geometry")
    private AddressGeometry geometry;

    @a_2
    @c_2("adr_address")
    private String adrAddress;

    public List<AddressComponent> getAddressComponents() {
        return addressComponents;
    }
}
