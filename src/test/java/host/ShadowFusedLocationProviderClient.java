/*
 * Host stand-in: the fused location provider of Google Play services, which these machines lack.
 * The real FusedLocationProviderClient stays; its calls are answered here with the position that
 * a test or the start sets through setLocation, delivered to each request at its interval.
 */
package host;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {
    /**
     * Static, so every client instance and every test shares it until reset; while it is null,
     * getLastLocation's task holds null and deliver sends nothing.
     */
    private static Location location;
    /**
     * Keyed by callback, so registering the same callback again replaces its handler; insertion
     * order is kept, so setLocation delivers in order of first registration.
     */
    private static final Map<LocationCallback, Handler> CALLBACKS = new LinkedHashMap<>();

    /** Moves the device: the next fixes, and every registered callback, get this position. */
    public static void setLocation(double latitude, double longitude) {
        location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        for (Map.Entry<LocationCallback, Handler> entry : CALLBACKS.entrySet()) {
            deliver(entry.getKey(), entry.getValue());
        }
    }

    private static void deliver(LocationCallback callback, Handler handler) {
        if (location == null) return;
        // Each delivery gets its own copy, so a callback that alters its Location leaves the
        // stored fix and the other callbacks untouched.
        LocationResult result = LocationResult.create(Collections.singletonList(new Location(location)));
        // Posted, so the callback runs later on its handler's looper, not inside setLocation.
        handler.post(() -> callback.onLocationResult(result));
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(location == null ? null : new Location(location));
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // With no looper given, fixes arrive on the main looper.
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        CALLBACKS.put(callback, handler);
        // The first periodic fix comes one interval after registering: with a 5000 ms interval, it
        // comes at 5 s of looper time and then every 5 s.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each registration makes a new handler, so once the callback is removed, reset or
                // registered again, the old loop finds a different handler or none and stops
                // rescheduling.
                if (CALLBACKS.get(callback) != handler) return;
                deliver(callback, handler);
                handler.postDelayed(this, request.getInterval());
            }
        }, request.getInterval());
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        CALLBACKS.remove(callback);
        return Tasks.forResult(null);
    }

    @Resetter
    public static void reset() {
        location = null;
        CALLBACKS.clear();
    }
}
