/*
 * Decides where the app starts. It resets NOTIFICATION_COUNT to zero, then, with a network
 * connection, asks for location permission and opens HomeActivity or LoginActivity depending on
 * IS_USER_LOGGED_IN. The permission outcome never blocks navigation; a denial only adds a toast.
 * Without a connection the splash stays open behind a snackbar, and if the connection is gone when
 * the permission answer arrives, the splash simply finishes.
 */
package com.fentavex.provider.activity;

import util.Logger;
import util.NetworkHelper;

import app.ui.PreferenceStore;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.snackbar.Snackbar;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.auth.LoginActivity;

public class SplashActivity extends AppCompatActivity {

    PreferenceStore preferences;
    /**
     * Both location permissions are requested together, though only the fine one is checked.
     */
    private static final String[] requiredPermissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private boolean hasFineLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Re-checks connectivity after the permission step; when offline, the splash finishes without
     * opening another screen.
     */
    private void proceedAfterConnectivityCheck() {
        if (NetworkHelper.isNetworkAvailable(SplashActivity.this))
            navigateToNextScreen();
        else closeSplash();
    }

    private void navigateToNextScreen() {
        boolean isUserLoggedIn = preferences.getBoolean("IS_USER_LOGGED_IN", false);
        // Finishing right after the start removes the splash from the back stack.
        startActivity(isUserLoggedIn ? new Intent(this, HomeActivity.class) : new Intent(this, LoginActivity.class));
        this.finish();
    }

    private void closeSplash() {
        this.finish();
    }

    private void requestLocationPermission() {
        if (!hasFineLocationPermission())
            requestPermissions(requiredPermissions, 3);
        else
            proceedAfterConnectivityCheck();
    }


    public boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm =getResources().getDisplayMetrics();
        Logger.log("Device Density : "+dm.density);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ((ProviderApp) getApplication()).getAppComponent().injectSplashActivity(this);
        // NOTIFICATION_COUNT is reset on every launch, before any network check.
        preferences.edit().putInt("NOTIFICATION_COUNT",0).apply();
        if (NetworkHelper.isNetworkAvailable(this)) {
            requestLocationPermission();
        } else
            Snackbar.make(getWindow().getDecorView().getRootView(), "Check Internet Connection", Snackbar.LENGTH_LONG)
                    .setAction("Ok", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                    .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 is the location request; navigation proceeds whether or not the
        // permission was granted.
        if (requestCode == 3) {
            if (!hasFineLocationPermission()) {
                Toast.makeText(this, getString(R.string.please_allow_location), Toast.LENGTH_LONG).show();
            }
            proceedAfterConnectivityCheck();
        }
    }
}
