/* Stand-in for the directions client's route (see Routing): points, distance and duration. */
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class Route {
    private final List<LatLng> points;
    private final int distanceValue;
    private final int durationValue;

    Route(List<LatLng> points, int distanceValue, int durationValue) {
        this.points = points;
        this.distanceValue = distanceValue;
        this.durationValue = durationValue;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Metres. */
    public int getDistanceValue() {
        return distanceValue;
    }

    /** Seconds. */
    public int getDurationValue() {
        return durationValue;
    }

    public String getDistanceText() {
        return String.format(Locale.US, "%.1f km", distanceValue / 1000.0);
    }

    public String getName() {
        return "Direct";
    }

    public String getEndAddressText() {
        // Here the text is the last point's coordinates; the library gives the end address text
        // from the directions service.
        LatLng end = points.get(points.size() - 1);
        return String.format(Locale.US, "%.5f, %.5f", end.latitude, end.longitude);
    }
}
