/* Stand-in for the Places SDK's place (see Places): its address parts and position. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Place {
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(List<AddressComponent> components, LatLng latLng) {
        this.addressComponents = new AddressComponents(components);
        this.latLng = latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * The Places SDK's Place.Field has many more values than these two, such as ID and NAME.
     */
    public enum Field {
        ADDRESS_COMPONENTS, LAT_LNG
    }
}
