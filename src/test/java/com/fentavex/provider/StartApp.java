/*
 * Drives a single launch of the app through AppTest's launch, follow and waitFor helpers. Each
 * step hands on from the screen reached before it, so the steps must run in this order. The login
 * step runs only when the login system property is set.
 */
package com.fentavex.provider;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.SplashActivity;
import com.fentavex.provider.activity.auth.LoginActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host (see the README): the replacement server starts,
 * the user grants the location permission, SplashActivity launches and leads on. With
 * -Dlogin=... and -Dpassword=... the user then logs in and reaches Home. Each screen reached is
 * printed with its visible texts.
 */
public class StartApp extends AppTest {
    private static void print(Activity screen) {
        // The condition is always true, so this call waits for no state. It is used only for what
        // waitFor does before it checks, ahead of reading the screen's texts.
        waitFor(() -> true);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void start() {
        System.out.println("Replacement server at " + server.url());
        // Both location permissions are granted before launch, so the splash screen finds them
        // already held.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        LoginActivity login = follow(splash, LoginActivity.class);
        print(login);
        String user = System.getProperty("login");
        // Without the login property the run ends at the login screen. The password property falls
        // back to empty when only a login is given.
        if (user == null) return;
        ((EditText) login.findViewById(R.id.edtEmailAddress)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(System.getProperty("password", ""));
        login.findViewById(R.id.btnLogin).performClick();
        HomeActivity home = follow(login, HomeActivity.class);
        // Home's texts fill in after its data arrives, so more than four visible texts is taken as
        // the sign that it has loaded.
        waitFor(() -> texts(home.getWindow().getDecorView()).size() > 4);
        print(home);
    }
}
