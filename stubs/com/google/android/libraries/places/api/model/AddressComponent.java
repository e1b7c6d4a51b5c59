/* Stand-in for the Places SDK's address part (see Places): its names and its type. */
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    public AddressComponent(String name, String shortName, String type) {
        this.name = name;
        this.shortName = shortName;
        // One type here; the SDK's parts often carry several.
        this.types = Collections.singletonList(type);
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
