/*
 * Stand-in for a directions client (com.directions.route is not served). Instead of asking a
 * directions service it routes straight between the waypoints: the route's points are the
 * waypoints, its distance the great-circle distance along them, its duration that distance at an
 * average driving speed. The listener hears back on the main thread, as from the real client.
 */
package com.directions.route;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AbstractRouting {
    /** Average driving speed, metres per second (about 40 km/h). */
    private static final double DRIVING_SPEED = 11.1;

    private final RoutingListener listener;
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        this.listener = builder.listener;
        this.waypoints = builder.waypoints;
    }

    public void execute() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRoutingStart();
                if (waypoints.size() < 2) {
                    listener.onRoutingFailure(new RouteException("At least two waypoints are needed"));
                    return;
                }
                double metres = 0;
                float[] leg = new float[1];
                for (int i = 1; i < waypoints.size(); i++) {
                    LatLng from = waypoints.get(i - 1);
                    LatLng to = waypoints.get(i);
                    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, leg);
                    metres += leg[0];
                }
                ArrayList<Route> routes = new ArrayList<>();
                routes.add(new Route(new ArrayList<>(waypoints), (int) Math.round(metres), (int) Math.round(metres / DRIVING_SPEED)));
                listener.onRoutingSuccess(routes, 0);
            }
        });
    }

    public static class Builder {
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();

        /**
         * The mode is ignored here, and the speed is always the driving one; the library sends the
         * mode to the directions service.
         */
        public Builder travelMode(TravelMode mode) {
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = Arrays.asList(points);
            return this;
        }

        /**
         * The key is dropped here; the library sends it with each request.
         */
        public Builder key(String key) {
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
