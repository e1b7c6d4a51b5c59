/* Stand-in for the Places SDK's search area (see Places); the stand-in's table is small enough to need none. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class RectangularBounds {
    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds();
    }
}
