/*
 * Drives the route screen, the background position service and what they leave behind. Every test
 * first gets location and media permissions and a fixed device position from the shadow fused
 * location client. The tests then drive the screens and wait on shared preferences, the fake
 * server's stored order JSON, started-service intents and toasts. The default time zone is
 * captured per test instance and put back after each test, because the service test moves it to
 * control the local hour. Sign-in, clicking, following started activities and settling come from
 * the shared base class and WorkorderTest.
 */
package com.fentavex.provider;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fentavex.provider.activity.workorders.NavigationActivity;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.activity.workorders.WorkorderImageUpload;
import com.fentavex.provider.model.CurrentLocationUpdate;
import com.fentavex.provider.model.NavigationDistance;
import com.fentavex.provider.service.LocationUpdatesService;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import host.ShadowFusedLocationProviderClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends AppTest {
    /**
     * JUnit builds a new instance per test, so this holds the zone in force before the test body,
     * even after nowAt changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void provider() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every test starts from this fix; later tests move it with setLocation, and the service
        // test compares the stored latitude against it to 1e-9.
        ShadowFusedLocationProviderClient.setLocation(39.7800, -89.6300);
    }

    @After
    public void restoreZone() {
        // Without this, the zone chosen by runServiceAt would carry into later tests in the same
        // JVM.
        TimeZone.setDefault(zone);
    }

    /** Opens navigation from the details of Ivan's order 1, today's and confirmed. */
    private static NavigationActivity navigate() {
        WorkorderDetailsActivity details = WorkorderTest.details("ivan@solo.example", "Solo#123", 1);
        // The route screen is reached only through the details' navigation link; follow then takes
        // the activity intent that the click started.
        click(details, R.id.txt_navigation);
        return follow(details, NavigationActivity.class);
    }

    @Test
    public void routesToTheCustomerAndCheckInSendsTheTrip() throws Exception {
        navigate();
        // The route screen stores the trip as JSON under NAVIGATION_DISTANCE, so the test waits
        // for that key before parsing it.
        waitFor(() -> !prefs().getString("NAVIGATION_DISTANCE", "").isEmpty());
        NavigationDistance trip = new Gson().fromJson(prefs().getString("NAVIGATION_DISTANCE", ""), NavigationDistance.class);
        assertEquals(1, trip.getWorkorderId());
        // Only bounds are checked: the stored trip must name order 1 with a distance of at least 1
        // and a positive travel time.
        assertTrue(trip.getDistance() >= 1 && trip.getTravelTime() > 0);

        WorkorderDetailsActivity details = WorkorderTest.details("ivan@solo.example", "Solo#123", 1);
        // Confirming on a fresh details screen and uploading a photo is the check-in, after which
        // the server copy of order 1 must reach status 4.
        click(details, R.id.btn_confirm);
        WorkorderTest.uploadWithPhoto(follow(details, WorkorderImageUpload.class));
        waitFor(() -> WorkorderTest.status(1) == 4);
        // The server fields are read as strings, so each stored trip number is compared through
        // String.valueOf.
        assertEquals(String.valueOf(trip.getDistance()), server.state().workOrderJson(1).get("travelDistance").getAsString());
        assertEquals(String.valueOf(trip.getTravelTime()), server.state().workOrderJson(1).get("travelTime").getAsString());
    }

    @Test
    public void startsTheTripOfTodaysOrderAndItsTracking() {
        NavigationActivity navigation = navigate();
        // The start button is shown only once the route has loaded, so the test waits for it
        // before pressing it and accepting the confirmation dialog.
        waitFor(() -> navigation.findViewById(R.id.txtStartTrip).getVisibility() == View.VISIBLE);
        navigation.findViewById(R.id.txtStartTrip).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting must both record trackStart on order 1 and start LocationUpdatesService with
        // company and provider ids of "20" for this individual account.
        waitFor(() -> server.state().workOrderJson(1).has("trackStart"));
        // peek leaves the intent queued, so the following getNextStartedService still reads it.
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(LocationUpdatesService.class.getName(), service.getComponent().getClassName());
        assertEquals("20", service.getStringExtra("EXTRA_COMPANY_ID"));
        assertEquals("20", service.getStringExtra("EXTRA_PROVIDER_ID"));
        waitFor(() -> navigation.findViewById(R.id.txtStartTrip).getVisibility() == View.GONE);
    }

    /** Sets the time zone in which it is now the given hour, then runs the service as an individual starts it. */
    private static ServiceController<LocationUpdatesService> runServiceAt(int hour) {
        nowAt(hour);
        Intent intent = new Intent(app(), LocationUpdatesService.class)
                .putExtra("EXTRA_COMPANY_ID", "20").putExtra("EXTRA_PROVIDER_ID", "20");
        // create and one startCommand mirror a started service; the 15-second idle lets the
        // location callbacks and delayed work queued on the main looper run.
        ServiceController<LocationUpdatesService> service = Robolectric.buildService(LocationUpdatesService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return service;
    }


    @Test
    public void serviceWritesThePositionOnlyInWorkingHoursUntilItStops() {
        // At hour 22 the service runs and is destroyed without writing anything to the list that
        // stored reads from CURRENT_LOCATION under COMPANY_ID_20.
        runServiceAt(22).destroy();
        assertTrue(stored("CURRENT_LOCATION", "COMPANY_ID_20", CurrentLocationUpdate.class).isEmpty());

        // At hour 12 exactly one entry is written, with provider "20" and the fixed position
        // 39.78, -89.63.
        ServiceController<LocationUpdatesService> service = runServiceAt(12);
        List<CurrentLocationUpdate> live = stored("CURRENT_LOCATION", "COMPANY_ID_20", CurrentLocationUpdate.class);
        assertEquals(1, live.size());
        assertEquals("20", live.get(0).getProviderId());
        assertEquals(39.78, live.get(0).getLat(), 1e-9);
        assertEquals(-89.63, live.get(0).getLng(), 1e-9);

        // After destroy the position moves to 39.90, -89.70 and 15 more seconds pass, yet the
        // first entry still reads 39.78, so nothing is written once the service stops.
        service.destroy();
        ShadowFusedLocationProviderClient.setLocation(39.90, -89.70);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(39.78, stored("CURRENT_LOCATION", "COMPANY_ID_20", CurrentLocationUpdate.class).get(0).getLat(), 1e-9);
    }

    @Test
    public void withoutANetworkTheRouteIsNotAwaited() {
        WorkorderDetailsActivity details = WorkorderTest.details("ivan@solo.example", "Solo#123", 1);
        click(details, R.id.txt_navigation);
        // The active network is cleared after the click but before the screen is created, so the
        // route screen starts offline and must leave no progress indicator shown.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        follow(details, NavigationActivity.class);
        // A condition that is already true makes this wait only a chance for queued work to run
        // before checking.
        waitFor(() -> true);
        assertFalse(progressShown());
    }

    /** Updates that the grant starts reach the screen, which says when the customer is near, until it ends. */
    @Test
    public void liveUpdatesStartWithALateGrantAndEndWithTheScreen() {
        // Location is denied first so the screen starts without it; the grant is then delivered
        // late through onRequestPermissionsResult with request code 2.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WorkorderDetailsActivity details = WorkorderTest.details("ivan@solo.example", "Solo#123", 1);
        click(details, R.id.txt_navigation);
        // buildActivity with setup keeps the controller, which the test needs to destroy the
        // screen later.
        ActivityController<NavigationActivity> screen = Robolectric.buildActivity(NavigationActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        waitFor(() -> true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.get().onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> !prefs().getString("NAVIGATION_DISTANCE", "").isEmpty());
        String near = "You are only few metres away from the project location.";
        // This second fix is close enough to the customer to raise the near toast.
        ShadowFusedLocationProviderClient.setLocation(39.7990, -89.6440);
        waitFor(() -> ShadowToast.showedToast(near));

        screen.destroy();
        // The toast count is taken after destroy, the position moves slightly, and the count must
        // stay the same, so updates stop with the screen.
        int toasts = ShadowToast.shownToastCount();
        ShadowFusedLocationProviderClient.setLocation(39.7991, -89.6441);
        waitFor(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
