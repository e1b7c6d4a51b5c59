/*
 * Login screen. The login button validates a trimmed user name (phone number or e-mail) plus a
 * password, then requests a password-grant token, stores it as AUTH_TOKEN, loads the provider
 * profile with it and caches the user in preferences. After the profile arrives, it signs the user
 * in through SignInHelper, may start LocationUpdatesService, marks the session as logged in and
 * opens HomeActivity, closing the screens beneath it. prefs and retrofit come from the application
 * component in onCreate, and every step after the button press runs in asynchronous Retrofit
 * callbacks.
 */
package com.fentavex.provider.activity.auth;

import util.NetworkHelper;
import util.Logger;
import util.FormatUtils;
import util.ApiErrorParser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;
import com.fentavex.provider.model.UserProfile;
import com.fentavex.provider.service.LocationUpdatesService;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.PreferenceStore;
import app.ui.SignInHelper;
import net.ellazo.ProviderApi;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import base.BaseActivity;

import java.util.TimeZone;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;

    @BindView(R.id.edtEmailAddress)
    AppCompatEditText edtEmailAddress;

    @BindView(R.id.edtPassword)
    AppCompatEditText edtPassword;

    @BindView(R.id.txtForgetPassword)
    TextView txtForgetPassword;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PreferenceStore prefs;

    Retrofit retrofit;

    /**
     * Relies on USER_INFO and LOGIN_TYPE having been saved by fetchUserProfile just before it is
     * called.
     */
    private void navigateHome(String email) {
        // Login type 8 starts the location tracking service
        if (prefs.getInt("LOGIN_TYPE", 0) == 8) {
            // USER_INFO holds the User as JSON, written with Gson in fetchUserProfile.
            User userInfo = new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
            Intent intent = new Intent(this, LocationUpdatesService.class);
            intent.putExtra("EXTRA_TEAM_NAME", userInfo.getuProviderName());
            // Both ids are passed as String extras, not as numbers.
            intent.putExtra("EXTRA_COMPANY_ID", String.valueOf(userInfo.getPiProviderId()));
            intent.putExtra("EXTRA_PROVIDER_ID", String.valueOf(userInfo.getuId()));
            startService(intent);
        }
        prefs.edit().putBoolean("IS_USER_LOGGED_IN", true).apply();
        startActivity(new Intent(this, HomeActivity.class));
        // finishAffinity closes this activity and the ones below it in the task, so pressing back
        // from HomeActivity does not return to login.
        finishAffinity();
    }

    private void loginWithCredentials(String username, String password) {
        showProgress();
        final ProviderApi providerApi = retrofit.create(ProviderApi.class);
        // The password grant sends the user name and password together with the client
        // credentials; the empty argument is passed as is.
        Call<Token> requestToken = providerApi.requestToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", username, password, "", "password");
        requestToken.enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                hideProgress();
                // A network failure only logs and hides progress; no message is shown.
                Logger.debug(t.getMessage());
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                APIError parse;
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The stored token is the token type and access token joined by one space,
                        // e.g. type "Bearer" and token "abc" give "Bearer abc"; the same string
                        // authorizes the profile call.
                        prefs.edit().putString("AUTH_TOKEN", response.body().getTokenType() + " " + response.body().getAccessToken()).apply();

                        fetchUserProfile(response.body().getTokenType() + " " + response.body().getAccessToken(), providerApi);
                        return;
                    } else if (response.errorBody() == null) {
                        return;
                    } else {
                        parse = ApiErrorParser.parse(response, retrofit);
                    }
                } else {
                    // For error responses, an empty parsed message falls back to the generic text;
                    // a non-empty one is shown below.
                    parse = ApiErrorParser.parse(response, retrofit);
                    if (parse.message().isEmpty()) {
                        showMessage(getString(R.string.something_went_wrong));
                        return;
                    }
                }
                showMessage(parse.message());
            }
        });
    }

    private void fetchUserProfile(String authToken, ProviderApi providerApi) {
        // Progress, hidden by the token callback, is shown again for the second request.
        showProgress();
        // The request carries the token, the device time zone ID and the ANDROID_ID value from
        // Settings.Secure, alongside fixed values passed unchanged.
        providerApi.getProviderProfile(authToken, TimeZone.getDefault().getID(), Settings.Secure.getString(getContentResolver(), "android_id"), "", "2", "6,7,8").enqueue(new Callback<UserProfile>() {
            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                Logger.debug(t.getMessage());
                hideProgress();
            }

            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                Logger.info(call.toString());
                Logger.info(response.toString());
                hideProgress();
                if (!response.isSuccessful()) {
                    showMessage(getString(R.string.something_went_wrong));
                } else if (response.body() != null) {
                    User user = response.body().getUser();
                    LoginActivity.this.prefs.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                    // LOGIN_TYPE takes the user's role; navigateHome reads it back to decide
                    // whether to start the tracking service.
                    LoginActivity.this.prefs.edit().putInt("LOGIN_TYPE", user.getURole()).apply();
                    user.setAddressInfo(response.body().getAddressInfo());
                    user.setCardInfo(response.body().getCardInfo());
                    Logger.info(response.toString());
                    SignInHelper signInHelper = new SignInHelper(LoginActivity.this, new FirebaseAuthListener(), user, false);
                    // The chat sign-in uses the e-mail and a password made of the chat password
                    // concatenated with itself, e.g. "ab" becomes "abab".
                    signInHelper.signIn(user.getUEmail(), user.getUChatPassword() + user.getUChatPassword());
                    // navigateHome is called right after signIn returns; the result reported to
                    // FirebaseAuthListener is only logged.
                    LoginActivity.this.navigateHome(user.getUEmail());
                } else if (response.errorBody() != null) {
                    showMessage(ApiErrorParser.parse(response, retrofit).message());
                }
            }
        });
    }

    // Numeric input must be a 10-digit phone number, anything else a valid e-mail address
    private boolean isInputValid(String username, CharSequence password, boolean isPhone) {
        boolean valid = false;
        int length = password.length();
        if (isPhone) {
            // Example: "1234567890" with any non-empty password is valid; a 9-digit number fails
            // even with a password.
            if (length > 0 && username.length() == 10) {
                valid = true;
            }
            return valid;
        }
        if (length > 0 && FormatUtils.isValidEmail(username)) {
            valid = true;
        }
        return valid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context is replaced by CalligraphyContextWrapper.wrap before the activity uses it.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectLoginActivity(this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.login_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        this.btnLogin.setTypeface(this.btnLogin.getTypeface(), Typeface.BOLD);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @OnClick({R.id.btnLogin, R.id.txtForgetPassword})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            if (NetworkHelper.isNetworkAvailable(this)) {
                String trim = edtEmailAddress.getText().toString().trim();
                // The password is not trimmed, so leading or trailing spaces are sent as typed and
                // count toward its length.
                String password = edtPassword.getText().toString();
                boolean isPhone = false;
                try {
                    // Any positive value that fits in a long counts as a phone number; zero,
                    // negatives and non-digit input take the e-mail path.
                    if (Long.parseLong(trim) > 0) {
                        isPhone = true;
                    }
                } catch (NumberFormatException ignored) {
                }
                if (isInputValid(trim, password, isPhone)) {
                    loginWithCredentials(trim, password);
                    return;
                }
                showMessage(getString(R.string.invalid_login));
                return;
            }
            showMessage(getString(R.string.no_connection));
        } else if (id == R.id.txtForgetPassword) {
            startActivity(new Intent(this, ForgetPassword.class));
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the enclosing LoginActivity;
     * its callback only logs the outcome.
     */
    public class FirebaseAuthListener implements SignInHelper.LoginCallback {
        public FirebaseAuthListener() {
        }

        @Override
        public void onLoginResult(boolean success, String message) {
            Logger.debug("Login Activity Firebase Auth Complete. + " + success);
        }
    }
}
