/* Stand-in for the Places SDK's address parts (see Places). */
package com.google.android.libraries.places.api.model;

import java.util.List;

public class AddressComponents {
    private final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
