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

import utils.ApiErrorParser;
import utils.FormatUtils;
import utils.Logger;
import utils.NetworkHelper;

import e4.L_2;
import e4.M_2;

import f1.j_2;
import f1.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Shows the driving route from the device's current position to the destination passed in the
 * intent. It saves the route's distance and time to preferences and can start trip tracking for
 * the work order.
 */
public class NavigationActivity extends BaseActivity implements n0.f_2, d1.e_2, H0.f_2.b_2,
        H0.f_2.c_2 {

  private static final int MAP_CAMERA_PADDING = 10;
  /**
   * Colours are picked by route index modulo 5, so a sixth route reuses the first colour.
   */
  private static final int[] MARKER_COLORS = {
      R.color.colorPrimary,
      R.color.colorPrimaryDark,
      R.color.colorAccent,
      R.color.primary_dark_material_light,
      R.color.cardview_shadow_end_color
  };
  /**
   * These are requested with request code 2, which onRequestPermissionsResult matches. Only the
   * fine permission is checked afterwards, so a coarse-only grant counts as denied.
   */
  private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION};
  @Inject
  PreferenceStore prefs;
  @Inject
  M_2 retrofit;
  @BindView(R.id.txtStartTrip)
  TextView txtStartTrip;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.parentLayout)
  LinearLayout parentLayout;
  // camera target used when no route could be drawn
  private LatLng defaultLocation = new LatLng(39.8383646, -109.6758093);
  private f1.g_2 destinationMarker = null;
  private List<j_2> polylines;
  private LatLng startLocation;
  private LatLng destination;
  private WorkorderDeailItems workOrderDetail;
  private d1.c_2 map;
  private f1.g_2 sourceMarker;
  private ProgressDialog progressDialog;

  /**
   * Provides access to the Fused Location Provider API.
   */
  private c1.c_2 fusedLocationClient;

  private H0.f_2 apiClient;
  /**
   * Stores parameters for requests to the FusedLocationProviderApi.
   */
  private LocationRequest locationRequest;

  /**
   * Callback for Location events.
   */
  private c1.f_2 locationCallback = new c1.f_2() {
    @Override
    public void b(LocationResult locationResult) {
      // Every non-null fix adds a fresh source marker. The proximity toast below is shown again on
      // each update while the device stays within range.
      for (Location location : (List<Location>) locationResult.u()) {
        if (location != null) {
          if (sourceMarker != null) {
            sourceMarker.a();
          }
          LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
          f1.h_2 markerOptions = new f1.h_2();
          markerOptions.I(latLng);
          markerOptions.D(
              drawableToBitmapDescriptor(NavigationActivity.this,
                  R.drawable.ic_marker_current_source));
          sourceMarker = map.a(markerOptions);
          sourceMarker.b("SOURCE");

          // Location.distanceTo works in metres, so this is a 100 m radius around the destination.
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
    return R.layout.activity_navigation;
  }

  @Override
  public void a() {
    Logger.log("onRoutingStart");
  }

  @Override
  public void b() {
    Logger.log("onRoutingCancelled");
    // The dialog was created by requestRoute. RETRY calls requestRoute again, which creates and
    // shows a new dialog.
    progressDialog.dismiss();
    Snackbar.make(parentLayout, "Route Canceled", Snackbar.LENGTH_LONG).setAction("RETRY",
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            requestRoute();
          }
        }).W();
    map.c(d1.b_2.b(defaultLocation, 3));
  }

  @Override
  public void c(n0.d_2 e) {
    Logger.log("onRoutingFailure");
    progressDialog.dismiss();
    Snackbar.make(parentLayout, "Route Canceled", Snackbar.LENGTH_LONG).setAction("RETRY",
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            requestRoute();
          }
        }).W();
    map.c(d1.b_2.b(defaultLocation, 3));
  }

  @Override
  public void e(int arg0) {
    Log.e("onConnectionSuspended", "Conn Failed : " + String.valueOf(arg0));
  }

  // Routing Callbacks
  @Override
  public void f(ArrayList route, int shortestRouteIndex) {
    // The previous route's lines are cleared and replaced. The saved distance and time are
    // overwritten on each iteration, so they come from the last route in the list.
    progressDialog.dismiss();
    d1.a_2 center = d1.b_2.a(startLocation);
    d1.a_2 zoom = d1.b_2.c(16);
    map.e(center);

    if (polylines.size() > 0) {
      for (j_2 poly : polylines) {
        poly.a();
      }
    }

    polylines = new ArrayList<>();

    double distanceInMiles = 0;
    int travelTimeInSeconds = 0;
    int travelTimeInMinutes = 0;

    for (int i = 0; i < route.size(); i++) {

      int colorIndex = i % MARKER_COLORS.length;

      k_2 polyOptions = new k_2();
      polyOptions.v(getResources().getColor(MARKER_COLORS[colorIndex]));
      // The value grows by 3 per route: 10, 13, 16 for routes 0, 1, 2.
      polyOptions.I(MAP_CAMERA_PADDING + i * 3);
      polyOptions.u(((n0.c_2) route.get(i)).i());
      j_2 polyline = map.b(polyOptions);
      polylines.add(polyline);

      Logger.log("getDistanceValue : " + ((n0.c_2) route.get(i)).d());
      Logger.log("getDurationValue : " + ((n0.c_2) route.get(i)).e());
      Logger.log("getName : " + ((n0.c_2) route.get(i)).h());
      Logger.log("getEndAddressText : " + ((n0.c_2) route.get(i)).f());
      Logger.log("getDistanceText : " + ((n0.c_2) route.get(i)).c());
      try {
        distanceInMiles = ((n0.c_2) route.get(i)).d() / 1609;
        Logger.log("distance in miles. : " + distanceInMiles);
        travelTimeInSeconds = ((n0.c_2) route.get(i)).e();
        // Integer division truncates, so 125 s gives 2 minutes.
        travelTimeInMinutes = travelTimeInSeconds / 60;

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    NavigationDistance distance = new NavigationDistance();
    distance.setDistance(distanceInMiles);
    distance.setTravelTime(travelTimeInMinutes);
    // workOrderDetail must be non-null here. It comes from the intent in onCreate.
    distance.setWorkorderId(workOrderDetail.getWoId());

    Gson gson = new Gson();
    String distJson = gson.toJson(distance);
    // Stored as JSON under a single key, so each successful route replaces the previous entry. The
    // work order id inside identifies which order it belongs to.
    prefs.edit().putString("NAVIGATION_DISTANCE", distJson).apply();

    //Add Markers on road.
    f1.h_2 options = new f1.h_2();
    options.I(startLocation);
    options.D(drawableToBitmapDescriptor(NavigationActivity.this, R.drawable.ic_marker_current_source));
    sourceMarker = map.a(options);
    sourceMarker.b("SOURCE");

    options = new f1.h_2();
    options.I(destination);
    options.D(drawableToBitmapDescriptor(NavigationActivity.this, R.drawable.ic_marker_source));
    destinationMarker = map.a(options);
    destinationMarker.b("DESTINATION");

    map.c(d1.b_2.b(startLocation, 19));
  }

  /**
   * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap. A drawable with no
   * intrinsic width or height, such as a plain colour, makes Bitmap.createBitmap throw.
   */
  private f1.b_2 drawableToBitmapDescriptor(Context context, int id) {
    Drawable vectorDrawable = ContextCompat.getDrawable(context, id);
    vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(),
        vectorDrawable.getIntrinsicHeight());
    Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
        vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    vectorDrawable.draw(canvas);
    return f1.c_2.a(bitmap);
  }

  //START GOOGLE API CLIENT CALLBACKS..
  @Override
  public void i(@NonNull G0.b_2 bundle) {
    Log.e("onConnectionFailed", "Conn Failed : " + bundle.toString());
  }

  /**
   * Map-ready callback. The map field is assigned after the location calls below. The callbacks
   * that use it are delivered later on this thread's looper, after this method returns.
   */
  @Override
  public void m(d1.c_2 googleMap) {
    if (!hasFineLocationPermission()) {
      requestPermissions(LOCATION_PERMISSIONS, 2);
    } else {
      fetchCurrentLocation();
    }

    // On first entry both are null, so the client is built and updates start from its connected
    // callback p.
    if (apiClient != null && fusedLocationClient != null) {
      startLocationUpdates();
    } else {
      buildGoogleApiClient();
    }

    map = googleMap;

    String currentDate =
        new SimpleDateFormat("MM-dd-yyyy",
            Locale.US).format(Calendar.getInstance().getTime());

    // Once tracking is enabled the trip button stays hidden on later visits. Otherwise it is shown
    // only when the login type is not 7, the start text contains today's date as MM-dd-yyyy, and
    // the status equals 3.
    boolean isTrackEnabled = prefs.getBoolean("IS_TRACK_PROVIDER_ENABLED", false);
    if (isTrackEnabled) {
      txtStartTrip.setVisibility(View.GONE);
    } else {
      int loginType = prefs.getInt("LOGIN_TYPE", -1);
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
    // Any result for code 2 re-checks fine permission, so granting only coarse still shows the
    // toast.
    if (requestCode == 2) {
      if (hasFineLocationPermission()) {
        fetchCurrentLocation();
      } else {
        Toast.makeText(this, "Unable to draw path without permission.", Toast.LENGTH_LONG).show();
        // TODO: Handle permission rejection
      }
    }
  }

  private boolean hasFineLocationPermission() {
    return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public boolean hasPermission(String permission) {
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  @SuppressWarnings({"MissingPermission"})
  private void fetchCurrentLocation() {
    //Get the current location of the device and set the position of the map.
    Logger.log("getCurrentLocation :: ");
    fusedLocationClient = c1.g_2.a(this);
    Logger.log("Fetching Current location... :: ");
    Toast.makeText(this, "Fetching Current location...", Toast.LENGTH_SHORT).show();

    try {
      fusedLocationClient.c().g(NavigationActivity.this, new m1.h_2<Location>() {
        @Override
        public void b(Location location) {
          // A null location leaves startLocation unset and no route is requested.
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
   * Needs startLocation and destination set, so it is only reached after a location has been
   * obtained.
   */
  private void requestRoute() {
    progressDialog = FormatUtils.createProgressDialog(this);
    progressDialog.show();
    if (NetworkHelper.isNetworkAvailable(this)) {
      new n0.e_2.b_2()
          .k(n0.a_2.b_2.DRIVING)
          .m(NavigationActivity.this)
          .l(startLocation, destination)
          .j(getString(R.string.google_api_key))
          .i()
          .execute();
    } else {
      Toast.makeText(this, getString(R.string.error_internet_not_available), Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * This activity is registered for both connection callbacks. A successful connection starts
   * location updates through p.
   */
  protected synchronized void buildGoogleApiClient() {
    apiClient = new H0.f_2.a_2(this)
        .b(NavigationActivity.this)
        .c(NavigationActivity.this)
        .a(c1.g_2.a)
        .d();
    apiClient.d();
  }

  @Override
  public void p(Bundle bundle) {
    startLocationUpdates();
  }

  @SuppressLint("MissingPermission")
  private void startLocationUpdates() {
    try {
      // updates every 2 s with balanced power accuracy (102)
      locationRequest = new LocationRequest();
      locationRequest.H(2000);
      locationRequest.G(2000);
      locationRequest.I(102);

      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED) {
        fusedLocationClient.b(locationRequest, locationCallback, Looper.myLooper());
      }
    } catch (SecurityException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ProviderApp) getApplication()).getAppComponent().inject(this);
    ButterKnife.bind(this);

    // Both extras are required. A missing destination throws on the log call below.
    workOrderDetail = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAIL_ITEM");
    destination = getIntent().getParcelableExtra("EXTRA_DESTINATION_LOCATION");
    // Route callbacks read polylines.size(), so the list must exist before any route arrives.
    polylines = new ArrayList<>();

    Logger.log("mDestLocation || " + destination.toString());
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().v(workOrderDetail.getDisplayWoId());
      getSupportActionBar().s(true);
    }
    SupportMapFragment supportMapFragment =
        (SupportMapFragment) getSupportFragmentManager().i0(R.id.mapView);
    // Everything location-related starts from the map-ready callback m.
    supportMapFragment.l(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The home item finishes the activity, and the event is still passed to super.
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.txtStartTrip)
  public void onViewClicked() {

    final String loginUserInfo = prefs.getString("USER_INFO", "");
    // User info is read when the button is clicked, not when OK is confirmed.
    final User user = new Gson().fromJson(loginUserInfo, User.class);
    new AlertDialog.Builder(this)
        .n("Start Trip")
        .g("Are you sure want to start your trip to customer location?")
        .k(android.R.string.ok, (dialog, which) -> {
          showProgress();
          ProviderApi providerApiService =
              retrofit.b(ProviderApi.class);
          providerApiService.startWorkOrderTracking(prefs.getString("AUTH_TOKEN", ""),
              TimeZone.getDefault().getID(), workOrderDetail.getWouUId(),
              workOrderDetail.getWoId()).Z(new e4.f_2<Token>() {
            @Override
            public void b(@NonNull e4.d_2<Token> call, @NonNull L_2<Token> response) {
              hideProgress();
              if (response.e()) {
                // Only a successful response with a body enables tracking. The persisted flag
                // keeps the trip button hidden in m from then on.
                if (response.a() != null) {
                  showMessage(response.a().getMessage());
                  txtStartTrip.setVisibility(View.GONE);
                  prefs.edit().putBoolean("IS_TRACK_PROVIDER_ENABLED", true).apply();
                  Intent intent = new Intent(NavigationActivity.this, LocationUpdatesService.class);
                  intent.putExtra("EXTRA_TEAM_NAME", user.getuProviderName());
                  // Both ids are sent to the service as strings.
                  intent.putExtra("EXTRA_COMPANY_ID",
                      String.valueOf(user.getPiProviderId()));
                  intent.putExtra("EXTRA_PROVIDER_ID",
                      String.valueOf(user.getuId()));
                  startService(intent);
                }
              } else {
                if (response.d() != null) {
                  // An error message is shown only when an error body is present.
                  APIError error = ApiErrorParser.parseError(response, retrofit);
                  showMessage(error.message());
                }
              }
            }

            @Override
            public void a(@NonNull e4.d_2<Token> call, @NonNull Throwable t) {
              // Network failures are only logged, and the user sees no message.
              hideProgress();
              Logger.log(t.getMessage());
            }
          });
        })
        .h(android.R.string.cancel, (dialog, which) -> {

        })
        .o();
  }
}
