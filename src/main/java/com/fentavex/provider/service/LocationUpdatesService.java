/*
 * Started service that receives fused location fixes and writes the latest position into a
 * per-company, per-provider Firestore document, but only during a fixed time-of-day window.
 * Control runs from onCreate to buildApiClient, then onConnected, then requestLocationUpdates;
 * each fix then goes through locationCallback to uploadCurrentLocation. onStartCommand supplies
 * the company id, provider id and team name, and creates firestore and timeFormat, which the
 * callback and the upload both rely on. onDestroy unregisters the callback and disconnects the
 * client.
 */
package com.fentavex.provider.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.fentavex.provider.R;
import com.fentavex.provider.model.CurrentLocationUpdate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import util.Logger;

public class LocationUpdatesService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * These stay empty until onStartCommand replaces them with the extras of the start intent.
     */
    private String teamName = "", companyId = "", providerId = "", teamInitial = "";
    private FirebaseFirestore firestore;
    /**
     * HH:mm keeps only the hour and minute, so parsed times all fall on the same day and compare
     * by time of day alone.
     */
    private String timePattern = "HH:mm";
    private SimpleDateFormat timeFormat;


    /**
     * Builds a client for the location API with this service as both its connection and failure
     * listener. connect() is asynchronous and ends in onConnected or onConnectionFailed.
     */
    protected synchronized void buildApiClient()
    {
        apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        apiClient.connect();

    }

    /**
     * Only logs; location updates are not requested again here.
     */
    @Override
    public void onConnectionSuspended(int i)
    {
        Logger.log("Conn Failed : " + i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
    {
        Logger.log("Conn Failed : " + connectionResult.toString());
    }

    /**
     * Location updates start here once the connect call in buildApiClient succeeds.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle)
    {
        requestLocationUpdates();
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }


    @Override
    public void onCreate()
    {
        super.onCreate();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // fusedLocationClient is assigned just above, so only apiClient decides the branch. On a
        // new instance apiClient is null, so the client is built and updates begin later in
        // onConnected.
        if (apiClient != null && fusedLocationClient != null)
            requestLocationUpdates();
        else
            buildApiClient();
    }

    @Override
    public void onDestroy()
    {
        // Removes the same callback instance that was registered, so no further fixes arrive after
        // the service stops.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        apiClient.disconnect();
        Logger.log("Service"," Stopped");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // EXTRA_TEAM_NAME is null for an individual; the label is then empty.
        teamName = intent.getStringExtra("EXTRA_TEAM_NAME");
        companyId = intent.getStringExtra("EXTRA_COMPANY_ID");
        providerId = intent.getStringExtra("EXTRA_PROVIDER_ID");
        // Takes the first character as the map label. For example, a team name of "North" gives
        // "N", and a null or empty name gives "".
        teamInitial = teamName == null || teamName.isEmpty() ? "" : teamName.substring(0, 1);
        firestore = FirebaseFirestore.getInstance();
        FirebaseFirestore.setLoggingEnabled(true);
        // Persistence lets Firestore keep writes in a local cache and send them once a connection
        // is available.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build();
        firestore.setFirestoreSettings(settings);
        timeFormat = new SimpleDateFormat(timePattern, Locale.US);
        // START_REDELIVER_INTENT makes the system restart a killed service and hand back the last
        // intent, so the ids and team name are restored.
        return START_REDELIVER_INTENT;
    }

    /**
     * Asks for high-accuracy fixes every 15 seconds. Setting the fastest interval equal to the
     * interval stops fixes from arriving more often. Nothing is requested, and nothing is
     * reported, unless fine location permission is granted.
     */
    private void requestLocationUpdates()
    {
        try
        {
            locationRequest = new LocationRequest();
            locationRequest.setInterval(15000L);
            locationRequest.setFastestInterval(15000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            if (ContextCompat.checkSelfPermission(this,
                                                  android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)
            {
                // Fixes are delivered on the looper of the calling thread, which is the thread
                // that ran onCreate or onConnected.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A single result can hold several locations, and each non-null one is checked against the
     * time window and may be uploaded in turn.
     */
    LocationCallback locationCallback = new LocationCallback()
    {
        @Override
        public void onLocationResult(LocationResult locationResult)
        {
            for (Location location : locationResult.getLocations())
            {
                if (location != null)
                {
                    try
                    {
                        Date s = timeFormat.parse("06:00");
                        Date e = timeFormat.parse("19:00");
                        // Formatting and then parsing the current time drops the date, leaving
                        // only the hour and minute on the same day as the two bounds. The test is
                        // strict: at 14:30 both conditions hold and the fix is uploaded, but at
                        // exactly 06:00, at 19:00 and at 19:05 it is skipped.
                        Date ct = timeFormat.parse(timeFormat.format(Calendar.getInstance().getTime()));
                        Logger.log(" Start : " + s + " end : " + e + " today : " + ct);
                        // Upload only between 06:00 and 19:00
                        if (ct.before(e) && ct.after(s))
                        {
                            uploadCurrentLocation(location);
                            Logger.log("LocationUpdatesService",
                                          "Location: " + location.getLatitude() + " " + location.getLongitude());
                        }
                    }
                    catch (ParseException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Builds a map-marker document from the fix and the values set in onStartCommand. It then
     * writes the document with set(), which replaces the whole document each time, so the document
     * holds only the latest position.
     */
    private void uploadCurrentLocation(Location location)
    {
        CurrentLocationUpdate doc = new CurrentLocationUpdate();
        doc.setDraggable(false);
        doc.setIconUrl("https://maps.gstatic.com/mapfiles/ms2/micons/blue.png");
        doc.setLat(location.getLatitude());
        doc.setLng(location.getLongitude());
        doc.setTitle(teamName);
        doc.setProviderId(providerId);
        doc.setLabel(teamInitial);
        doc.setSelected(true);
        // For a companyId of 12 and a providerId of 7, the path is
        // CURRENT_LOCATION/LIVE/COMPANY_ID_12/PROVIDER_ID_7.
        DocumentReference document = firestore.collection("CURRENT_LOCATION").document("LIVE")
                .collection("COMPANY_ID_" + companyId).document("PROVIDER_ID_" + providerId);
        Logger.log("Current location updated.. "+ location.getLatitude() + " / " + location.getLongitude()+" / "+document.getPath());
        // Both listeners only log; a failed write is not retried here.
        document.set(doc)
                .addOnSuccessListener(new OnSuccessListener<Void>()
                {
                    @Override
                    public void onSuccess(Void aVoid)
                    {
                        Logger.log("Current location updated.. "+ location.getLatitude() + " / " + location.getLongitude());
                    }
                })
                .addOnFailureListener(new OnFailureListener()
                {
                    @Override
                    public void onFailure(@NonNull Exception e)
                    {
                        Logger.log(getString(R.string.update_failed));
                    }
                });

    }
}
