package com.fentavex.provider;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.EditText;

import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.activity.SplashActivity;
import com.fentavex.provider.activity.auth.ForgetPassword;
import com.fentavex.provider.activity.auth.LoginActivity;
import com.fentavex.provider.service.LocationUpdatesService;
import com.google.firebase.auth.FirebaseAuth;

import app.di.NetworkModule;
import okhttp3.logging.HttpLoggingInterceptor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    @Test
    public void splashLeadsToLoginWithoutAStoredLogin() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        LoginActivity login = follow(splash, LoginActivity.class);
        assertEquals("Login", login.getSupportActionBar().getTitle());
        assertTrue(login.findViewById(R.id.edtEmailAddress).isShown());
        assertTrue(login.findViewById(R.id.edtPassword).isShown());
        assertTrue(login.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void logsInWithEmailStoringTheSessionAndSigningInToChat() {
        HomeActivity home = signIn("ivan@solo.example", "Solo#123");
        assertTrue(prefs().getString("AUTH_TOKEN", "").matches("Bearer \\w+"));
        assertEquals(6, prefs().getInt("LOGIN_TYPE", 0));
        assertTrue(prefs().getString("USER_INFO", "").contains("\"uProviderName\":\"Ivan\\u0027s Handyman\""));
        assertTrue(prefs().getBoolean("IS_USER_LOGGED_IN", false));
        waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null
                && FirebaseAuth.getInstance().getCurrentUser().getEmail().equals("ivan@solo.example"));
        assertEquals("Ivan's Handyman", home.getSupportActionBar().getTitle());
    }

    @Test
    public void onlyADebuggableBuildLogsRequestBodies() {
        app().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(HttpLoggingInterceptor.Level.NONE, new NetworkModule(app()).createLoggingInterceptor().getLevel());
        app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(HttpLoggingInterceptor.Level.BODY, new NetworkModule(app()).createLoggingInterceptor().getLevel());
    }

    @Test
    public void logsInWithPhoneNumber() {
        signIn("5550100010", "Company#1");
        assertEquals(7, prefs().getInt("LOGIN_TYPE", 0));
    }

    @Test
    public void teamMemberLoginStartsLocationTracking() {
        signIn("tom@brightway.example", "Member#1");
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(LocationUpdatesService.class.getName(), service.getComponent().getClassName());
        assertEquals("Tom Baker", service.getStringExtra("EXTRA_TEAM_NAME"));
        assertEquals("10", service.getStringExtra("EXTRA_COMPANY_ID"));
        assertEquals("11", service.getStringExtra("EXTRA_PROVIDER_ID"));
    }

    private static LoginActivity tryLogin(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.edtEmailAddress)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void invalidInputIsRefusedWithoutARequest() {
        for (String[] input : new String[][]{{"ivan@solo", "Solo#123"}, {"555010002", "Solo#123"}, {"ivan@solo.example", ""}}) {
            LoginActivity login = tryLogin(input[0], input[1]);
            waitFor(() -> screenText(login).contains(login.getString(R.string.invalid_login)));
        }
        assertTrue(prefs().getString("AUTH_TOKEN", "").isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = tryLogin("ivan@solo.example", "wrong");
        waitFor(() -> screenText(login).contains("The user credentials were incorrect."));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordByEmailAndByPhoneThenAnUnknownAccount() {
        String[][] cases = {{"ivan@solo.example", "We have e-mailed your password reset link!"},
                {"5550100011", "We have e-mailed your password reset link!"},
                {"nobody@mail.example", "We can't find a user with that e-mail address or phone number."}};
        for (String[] c : cases) {
            ForgetPassword screen = launch(ForgetPassword.class, new Intent());
            ((EditText) screen.findViewById(R.id.edt_email_address)).setText(c[0]);
            screen.findViewById(R.id.btn_reset_password).performClick();
            waitFor(() -> screenText(screen).contains(c[1]));
            assertEquals(!c[0].startsWith("nobody"), screen.isFinishing());
        }
        assertEquals(2, server.state().outbox.size());
    }
}
