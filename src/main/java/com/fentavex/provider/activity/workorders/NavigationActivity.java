/*
 * Shows a driving route from the device's last known position to a work order's destination on a
 * map, tracks the position live, and lets the provider start trip tracking. onCreate reads the
 * work order and destination extras and requests the map. onMapReady checks location permission
 * and fetches the last location, whose listener calls requestRoute; it also builds the API client,
 * whose onConnected starts periodic updates. The routing callbacks draw routes, save distance and
 * travel time to preferences, and place markers, while each location update moves the source
 * marker. The Start Trip button, shown only under the conditions checked in onMapReady, calls the
 * server and on success persists a flag and starts LocationUpdatesService.
 */
package com.fentavex.provider.activity.workorders;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.NavigationDistance;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;
import com.fentavex.provider.model.WorkorderDeailItems;
import com.fentavex.provider.service.LocationUpdatesService;

import app.ui.PreferenceStore;

import base.BaseActivity;

import net.ellazo.ProviderApi;

import util.ApiErrorParser;
import util.FormatUtils;
import util.Logger;
import util.NetworkHelper;

import retrofit2.Response;
import retrofit2.Retrofit;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class NavigationActivity extends BaseActivity implements RoutingListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

  /**
   * Used here only as the base width of route polylines: route i is drawn 10 + 3·i pixels wide, so
   * route 0 is 10 and route 1 is 13.
   */
  private static final int MAP_CAMERA_PADDING = 10;
  /**
   * Colour resources cycled by route index through i % 5, so a sixth route reuses the first
   * colour.
   */
  private static final int[] MARKER_COLORS = {
      R.color.colorPrimary,
      R.color.colorPrimaryDark,
      R.color.colorAccent,
      R.color.primary_dark_material_light,
      R.color.cardview_shadow_end_color
  };
  /**
   * Both are requested together with request code 2 in onMapReady, but only the fine permission is
   * checked afterwards.
   */
  private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION};
  /**
   * Both injected fields are set by the app component in onCreate, before any callback can read
   * them.
   */
  @Inject
  PreferenceStore prefs;
  @Inject
  Retrofit retrofit;
  @BindView(R.id.txtStartTrip)
  TextView txtStartTrip;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.parentLayout)
  LinearLayout parentLayout;
  // camera target used when no route could be drawn
  private LatLng defaultLocation = new LatLng(39.8383646, -109.6758093);
  private Marker destinationMarker = null;
  /**
   * Routes drawn by the latest routing success; created empty in onCreate so the first clearing
   * pass finds nothing, then replaced on each success.
   */
  private List<Polyline> polylines;
  /**
   * Set only from the last known location in fetchCurrentLocation; requestRoute and
   * onRoutingSuccess read it, so routing starts only after it is set.
   */
  private LatLng startLocation;
  /**
   * Read from the intent in onCreate; onCreate calls toString on it, so the extra must be present.
   */
  private LatLng destination;
  private WorkorderDeailItems workOrderDetail;
  private GoogleMap map;
  /**
   * Current-position marker; both the update callback and onRoutingSuccess assign it.
   */
  private Marker sourceMarker;
  /**
   * Created anew by each requestRoute call and dismissed by whichever routing callback ends that
   * request.
   */
  private ProgressDialog progressDialog;

  /**
   * Provides access to the Fused Location Provider API.
   */
  private FusedLocationProviderClient fusedLocationClient;

  /**
   * Built on the first map-ready callback; its connection callback starts location updates.
   */
  private GoogleApiClient apiClient;
  /**
   * Stores parameters for requests to the FusedLocationProviderApi.
   */
  private LocationRequest locationRequest;

  /**
   * Callback for Location events.
   */
  private LocationCallback locationCallback = new LocationCallback() {
    @Override
    public void onLocationResult(LocationResult locationResult) {
      // Each delivered fix removes the previous source marker and adds a new one, so one
      // current-position marker follows the device.
      for (Location location : (List<Location>) locationResult.getLocations()) {
        if (location != null) {
          if (sourceMarker != null) {
            sourceMarker.remove();
          }
          LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
          MarkerOptions markerOptions = new MarkerOptions();
          markerOptions.position(latLng);
          markerOptions.icon(
              drawableToBitmapDescriptor(NavigationActivity.this,
                  R.drawable.ic_marker_current_source));
          sourceMarker = map.addMarker(markerOptions);
          sourceMarker.setTitle("SOURCE");

          // distanceTo gives metres, so a fix 80 m from the destination shows the toast, and it
          // repeats on every update while within 100 m.
          if (distanceBetween(latLng, destination) < 100) {
            Toast.makeText(NavigationActivity.this,
                "You are only few metres away from the project location.", Toast.LENGTH_SHORT)
                .show();
          }
          Logger.log("LocationUpdatesService",
              "Location: " + location.getLatitude() + " " + location.getLongitude());
        }
      }
    }
  };

  @Override
  protected int getLayoutId() {
    // Layout holding the mapView fragment, the toolbar, parentLayout and the trip button looked up
    // by this class.
    return R.layout.activity_navigation;
  }

  @Override
  public void onRoutingStart() {
    Logger.log("onRoutingStart");
  }

  @Override
  public void onRoutingCancelled() {
    // Dismisses the dialog, offers RETRY that re-runs requestRoute with the stored start and
    // destination, and zooms out to level 3 on defaultLocation.
    Logger.log("onRoutingCancelled");
    progressDialog.dismiss();
    Snackbar.make(parentLayout, "Route Canceled", Snackbar.LENGTH_LONG).setAction("RETRY",
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            requestRoute();
          }
        }).show();
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 3));
  }

  @Override
  public void onRoutingFailure(RouteException e) {
    // Same recovery as cancellation: the snackbar's RETRY re-runs requestRoute, and the camera
    // zooms out to level 3 on defaultLocation.
    Logger.log("onRoutingFailure");
    progressDialog.dismiss();
    Snackbar.make(parentLayout, "Route Canceled", Snackbar.LENGTH_LONG).setAction("RETRY",
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            requestRoute();
          }
        }).show();
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 3));
  }

  @Override
  public void onConnectionSuspended(int arg0) {
    Log.e("onConnectionSuspended", "Conn Failed : " + String.valueOf(arg0));
  }

  // Routing Callbacks
  @Override
  public void onRoutingSuccess(ArrayList<Route> route, int shortestRouteIndex) {
    // Runs when routing succeeds: clears earlier routes, draws every returned route, stores
    // distance and time, adds end markers, then zooms in on the start.
    progressDialog.dismiss();
    CameraUpdate center = CameraUpdateFactory.newLatLng(startLocation);
    CameraUpdate zoom = CameraUpdateFactory.zoomTo(16);
    map.moveCamera(center);

    // Old routes are removed from the map before the list is replaced, so a retry does not stack
    // lines.
    if (polylines.size() > 0) {
      for (Polyline poly : polylines) {
        poly.remove();
      }
    }

    polylines = new ArrayList<>();

    double distanceInMiles = 0;
    int travelTimeInSeconds = 0;
    int travelTimeInMinutes = 0;

    // Each route gets its own colour and a wider line than the one before it.
    for (int i = 0; i < route.size(); i++) {

      int colorIndex = i % MARKER_COLORS.length;

      PolylineOptions polyOptions = new PolylineOptions();
      polyOptions.color(getResources().getColor(MARKER_COLORS[colorIndex]));
      polyOptions.width(MAP_CAMERA_PADDING + i * 3);
      polyOptions.addAll(route.get(i).getPoints());
      Polyline polyline = map.addPolyline(polyOptions);
      polylines.add(polyline);

      Logger.log("getDistanceValue : " + route.get(i).getDistanceValue());
      Logger.log("getDurationValue : " + route.get(i).getDurationValue());
      Logger.log("getName : " + route.get(i).getName());
      Logger.log("getEndAddressText : " + route.get(i).getEndAddressText());
      Logger.log("getDistanceText : " + route.get(i).getDistanceText());
      try {
        // Divides metres by 1609 metres per mile; each pass overwrites the values, so what is
        // saved comes from the last route in the list, e.g. 3218 m and 900 s become 2 miles and 15
        // minutes.
        distanceInMiles = route.get(i).getDistanceValue() / 1609;
        Logger.log("distance in miles. : " + distanceInMiles);
        travelTimeInSeconds = route.get(i).getDurationValue();
        travelTimeInMinutes = travelTimeInSeconds / 60;

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Stored as JSON under NAVIGATION_DISTANCE with the work order id; a later success overwrites
    // the key.
    NavigationDistance distance = new NavigationDistance();
    distance.setDistance(distanceInMiles);
    distance.setTravelTime(travelTimeInMinutes);
    distance.setWorkorderId(workOrderDetail.getWoId());

    Gson gson = new Gson();
    String distJson = gson.toJson(distance);
    prefs.edit().putString("NAVIGATION_DISTANCE", distJson).apply();

    //Add Markers on road.
    MarkerOptions options = new MarkerOptions();
    // Markers at the route's ends: the fix used for routing and the work order destination, each
    // with its own icon.
    options.position(startLocation);
    options.icon(drawableToBitmapDescriptor(NavigationActivity.this, R.drawable.ic_marker_current_source));
    sourceMarker = map.addMarker(options);
    sourceMarker.setTitle("SOURCE");

    options = new MarkerOptions();
    options.position(destination);
    options.icon(drawableToBitmapDescriptor(NavigationActivity.this, R.drawable.ic_marker_source));
    destinationMarker = map.addMarker(options);
    destinationMarker.setTitle("DESTINATION");

    // Ends zoomed to level 19 on the start, after the earlier move to it.
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(startLocation, 19));
  }

  /**
   * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap, since map markers take
   * bitmap descriptors rather than drawables; the drawable needs a positive intrinsic width and
   * height, because createBitmap rejects other sizes.
   */
  private BitmapDescriptor drawableToBitmapDescriptor(Context context, int id) {
    Drawable vectorDrawable = ContextCompat.getDrawable(context, id);
    vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(),
        vectorDrawable.getIntrinsicHeight());
    Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
        vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    vectorDrawable.draw(canvas);
    return BitmapDescriptorFactory.fromBitmap(bitmap);
  }

  //START GOOGLE API CLIENT CALLBACKS..
  @Override
  public void onConnectionFailed(@NonNull ConnectionResult bundle) {
    Log.e("onConnectionFailed", "Conn Failed : " + bundle.toString());
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Without fine permission the location fetch waits for onRequestPermissionsResult with code 2;
    // with it, the fetch starts at once.
    if (!hasFineLocationPermission()) {
      requestPermissions(LOCATION_PERMISSIONS, 2);
    } else {
      fetchCurrentLocation();
    }

    // On first entry both are null, so the client is built and updates start from its connected
    // callback onConnected.
    if (apiClient != null && fusedLocationClient != null) {
      startLocationUpdates();
    } else {
      buildGoogleApiClient();
    }

    // Assigned after the location request is issued; that request's listener runs later on the
    // main thread, so map is set before routing or marker code uses it.
    map = googleMap;

    // Today's date as month-day-year in the US locale, matched as a substring of the work order
    // start string below.
    String currentDate =
        new SimpleDateFormat("MM-dd-yyyy",
            Locale.US).format(Calendar.getInstance().getTime());

    // Once tracking was started in onViewClicked, the persisted flag hides the trip button on
    // every later visit.
    boolean isTrackEnabled = prefs.getBoolean("IS_TRACK_PROVIDER_ENABLED", false);
    if (isTrackEnabled) {
      txtStartTrip.setVisibility(View.GONE);
    } else {
      int loginType = prefs.getInt("LOGIN_TYPE", -1);
      // The button is made visible only when login type is not 7, the start string contains
      // today's date and the status equals 3; otherwise it keeps its layout visibility.
      if (loginType != 7 && workOrderDetail.getWoSStart()
          .contains(currentDate)
          && workOrderDetail.getWopWoStatus().equals(3)) {
        txtStartTrip.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 2 is the one used by the request in onMapReady.
    if (requestCode == 2) {
      if (hasFineLocationPermission()) {
        fetchCurrentLocation();
        // The client may have connected before the grant, when updates could not start.
        startLocationUpdates();
      } else {
        // When permission is refused, no location is fetched, so no route is requested.
        Toast.makeText(this, "Unable to draw path without permission.", Toast.LENGTH_LONG).show();
        // TODO: Handle permission rejection
      }
    }
  }

  private boolean hasFineLocationPermission() {
    return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public boolean hasPermission(String permission) {
    // Compares against PERMISSION_GRANTED, so denied and not-yet-asked both count as missing.
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Creates the location client and asks for the last known location; a non-null result becomes
   * startLocation and triggers requestRoute, a null one only shows a toast.
   */
  @SuppressWarnings({"MissingPermission"})
  private void fetchCurrentLocation() {
    //Get the current location of the device and set the position of the map.
    Logger.log("getCurrentLocation :: ");
    // Assigned here each call; startLocationUpdates and onDestroy use this field.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    Logger.log("Fetching Current location... :: ");
    Toast.makeText(this, "Fetching Current location...", Toast.LENGTH_SHORT).show();

    try {
      // The listener is tied to this activity, so it is removed when the activity stops;
      // getLastLocation can yield null when no recent fix exists.
      fusedLocationClient.getLastLocation().addOnSuccessListener(NavigationActivity.this, new OnSuccessListener<Location>() {
        @Override
        public void onSuccess(Location location) {
          if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            startLocation = latLng;
            Logger.log("mStartLocation || " + startLocation.toString());
            requestRoute();
          } else {
            Logger.log("location === null");
            Toast.makeText(NavigationActivity.this, "Unable to get current location",
                Toast.LENGTH_SHORT).show();
          }
        }
      });
    } catch (SecurityException e) {
      Logger.log("SecurityException  " + e.getMessage());
      e.printStackTrace();
      Toast.makeText(this, "Unable to get current location", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Straight-line distance in metres between the two points; the provider names only label the
   * Location objects.
   */
  private float distanceBetween(LatLng srcLatLng, LatLng destLatLng) {
    Location startPoint = new Location("SOURCE");
    startPoint.setLatitude(srcLatLng.latitude);
    startPoint.setLongitude(srcLatLng.longitude);
    Location endPoint = new Location("DESTINATION");
    endPoint.setLatitude(destLatLng.latitude);
    endPoint.setLongitude(destLatLng.longitude);
    Logger.log("DISTANCE" + startPoint.distanceTo(endPoint));
    return startPoint.distanceTo(endPoint);
  }

  /**
   * Shows a progress dialog and starts an asynchronous driving-route request from startLocation to
   * destination; the outcome arrives through the routing callbacks, which dismiss the dialog.
   */
  private void requestRoute() {
    progressDialog = FormatUtils.createProgressDialog(this);
    progressDialog.show();
    // Offline, the dialog is dismissed at once and no routing callback will run.
    if (NetworkHelper.isNetworkAvailable(this)) {
      new Routing.Builder()
          .travelMode(AbstractRouting.TravelMode.DRIVING)
          .withListener(NavigationActivity.this)
          .waypoints(startLocation, destination)
          .key(getString(R.string.google_api_key))
          .build()
          .execute();
    } else {
      progressDialog.dismiss();
      Toast.makeText(this, getString(R.string.error_internet_not_available), Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * This activity is registered for both connection callbacks. A successful connection starts
   * location updates through onConnected.
   */
  protected synchronized void buildGoogleApiClient() {
    // Registers this activity for both success and failure callbacks and adds the location API.
    apiClient = new GoogleApiClient.Builder(this)
        .addConnectionCallbacks(NavigationActivity.this)
        .addOnConnectionFailedListener(NavigationActivity.this)
        .addApi(LocationServices.API)
        .build();
    apiClient.connect();
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Fires once the client connects, giving the second way location updates begin.
    startLocationUpdates();
  }

  /**
   * Requests updates every 2 s with balanced power accuracy and delivers them to locationCallback;
   * needs fusedLocationClient already created by fetchCurrentLocation.
   */
  @SuppressLint("MissingPermission")
  private void startLocationUpdates() {
    try {
      // updates every 2 s with balanced power accuracy
      locationRequest = new LocationRequest();
      locationRequest.setInterval(2000);
      locationRequest.setFastestInterval(2000);
      locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

      // Updates are requested only with fine permission; without it the method returns quietly and
      // the grant path calls it again.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED) {
        // Fixes arrive on the looper of the calling thread, here the main thread, so the callback
        // can touch the map.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
      }
    } catch (SecurityException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ProviderApp) getApplication()).getAppComponent().injectNavigationActivity(this);
    // Binding must run after setContentView so the trip button, toolbar and parentLayout exist.
    ButterKnife.bind(this);

    // The parcelable work order supplies the title, ids and status used across the activity.
    workOrderDetail = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAIL_ITEM");
    destination = getIntent().getParcelableExtra("EXTRA_DESTINATION_LOCATION");
    // Created here so the size check in onRoutingSuccess has a list on the first route.
    polylines = new ArrayList<>();

    Logger.log("mDestLocation || " + destination.toString());
    setSupportActionBar(toolbar);
    // Shows the work order's display id and an up arrow handled in onOptionsItemSelected.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(workOrderDetail.getDisplayWoId());
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    SupportMapFragment supportMapFragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
    // Everything location-related starts from the map-ready callback onMapReady.
    supportMapFragment.getMapAsync(this);
  }

  @Override
  protected void onDestroy() {
    if (fusedLocationClient != null) {
      // Stops updates so locationCallback no longer touches the map after the activity is gone.
      fusedLocationClient.removeLocationUpdates(locationCallback);
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.txtStartTrip)
  public void onViewClicked() {

    // The stored user JSON is parsed before the dialog opens; it is used only on success for the
    // service extras.
    final String loginUserInfo = prefs.getString("USER_INFO", "");
    final User user = new Gson().fromJson(loginUserInfo, User.class);
    new AlertDialog.Builder(this)
        .setTitle("Start Trip")
        .setMessage("Are you sure want to start your trip to customer location?")
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          showProgress();
          ProviderApi providerApiService =
              retrofit.create(ProviderApi.class);
          // Sends the auth token, the device time zone id and the work order's user and order ids.
          providerApiService.startWorkOrderTracking(prefs.getString("AUTH_TOKEN", ""),
              TimeZone.getDefault().getID(), workOrderDetail.getWouUId(),
              workOrderDetail.getWoId()).enqueue(new retrofit2.Callback<Token>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<Token> call, @NonNull Response<Token> response) {
              hideProgress();
              // A failed response with an error body shows the server's parsed message; the button
              // stays visible, so the trip can be retried.
              if (response.isSuccessful()) {
                // Only a successful response with a body enables tracking. The persisted flag
                // keeps the trip button hidden in onMapReady from then on.
                if (response.body() != null) {
                  showMessage(response.body().getMessage());
                  txtStartTrip.setVisibility(View.GONE);
                  prefs.edit().putBoolean("IS_TRACK_PROVIDER_ENABLED", true).apply();
                  // The service receives the team name and ids as strings.
                  Intent intent = new Intent(NavigationActivity.this, LocationUpdatesService.class);
                  intent.putExtra("EXTRA_TEAM_NAME", user.getuProviderName());
                  intent.putExtra("EXTRA_COMPANY_ID",
                      String.valueOf(user.getPiProviderId()));
                  intent.putExtra("EXTRA_PROVIDER_ID",
                      String.valueOf(user.getuId()));
                  startService(intent);
                }
              } else {
                if (response.errorBody() != null) {
                  APIError error = ApiErrorParser.parse(response, retrofit);
                  showMessage(error.message());
                }
              }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<Token> call, @NonNull Throwable t) {
              // A network failure only hides the progress and logs; nothing else changes, so the
              // button remains available.
              hideProgress();
              Logger.log(t.getMessage());
            }
          });
        })
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

        })
        .show();
  }
}
