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

/**
 * Logs in with a phone number or e-mail plus password, stores the token and profile, then opens
 * HomeActivity.
 */
public class LoginActivity extends BaseActivity {

    @BindView(2131296365)
    AppCompatButton btnLogin;

    @BindView(2131296470)
    AppCompatEditText edtEmailAddress;

    @BindView(2131296485)
    AppCompatEditText edtPassword;

    @BindView(2131296991)
    TextView txtForgetPassword;

    @BindView(2131296927)
    Toolbar toolbar;

    PreferenceStore prefs;

    Retrofit retrofit;

    private void navigateHome(String email) {
        // Login type 8 starts the location tracking service
        if (prefs.getInt("LOGIN_TYPE", 0) == 8) {
            // USER_INFO is the JSON written in fetchUserProfile before this method is called.
            User userInfo = (User) new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
            Intent intent = new Intent(this, LocationUpdatesService.class);
            intent.putExtra("EXTRA_TEAM_NAME", userInfo.getuProviderName());
            intent.putExtra("EXTRA_COMPANY_ID", String.valueOf(userInfo.getPiProviderId()));
            intent.putExtra("EXTRA_PROVIDER_ID", String.valueOf(userInfo.getuId()));
            startService(intent);
        }
        // The logged-in flag is saved before HomeActivity is started.
        prefs.edit().putBoolean("IS_USER_LOGGED_IN", true).apply();
        startActivity(new Intent(this, HomeActivity.class));
        // finishAffinity closes this activity and those beneath it in the task, so back from home
        // does not return here.
        finishAffinity();
    }

    private void loginWithCredentials(String str, String str2) {
        showProgress();
        final ProviderApi providerApi = (ProviderApi) retrofit.create(ProviderApi.class);
        // The typed identifier and password go as the third and fourth arguments, with grant type
        // "password".
        Call<Token> requestToken = providerApi.requestToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", str, str2, "", "password");
        requestToken.enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> ApiCall, Throwable th) {
                // A transport failure only hides progress and logs; the user sees no message.
                hideProgress();
                Logger.debug(th.getMessage());
            }

            @Override
            public void onResponse(Call<Token> ApiCall, Response<Token> ApiResponse) {
                APIError parse;
                hideProgress();
                if (ApiResponse.isSuccessful()) {
                    if (ApiResponse.body() != null) {
                        // The token is stored as type and value joined by one space, e.g. "Bearer
                        // abc123"; the same string authorises the profile request.
                        prefs.edit().putString("AUTH_TOKEN", ApiResponse.body().getTokenType() + " " + ApiResponse.body().getAccessToken()).apply();

                        fetchUserProfile(ApiResponse.body().getTokenType() + " " + ApiResponse.body().getAccessToken(), providerApi);
                        return;
                    } else if (ApiResponse.errorBody() == null) {
                        return;
                    } else {
                        parse = ApiErrorParser.parse(ApiResponse, retrofit);
                    }
                } else {
                    parse = ApiErrorParser.parse(ApiResponse, retrofit);
                    // An empty parsed error message is replaced by the generic error text.
                    if (parse.message().isEmpty()) {
                        showMessage(getString(2131886818));
                        return;
                    }
                }
                showMessage(parse.message());
            }
        });
    }

    private void fetchUserProfile(String str, ProviderApi providerApi) {
        showProgress();
        // The request carries the device's ANDROID_ID and the default time zone id.
        providerApi.getProviderProfile(str, TimeZone.getDefault().getID(), Settings.Secure.getString(getContentResolver(), "android_id"), "", "2", "6,7,8").enqueue(new Callback<UserProfile>() {
            @Override
            public void onFailure(Call<UserProfile> ApiCall, Throwable th) {
                Logger.debug(th.getMessage());
                hideProgress();
            }

            @Override
            public void onResponse(Call<UserProfile> ApiCall, Response<UserProfile> ApiResponse) {
                Logger.info(ApiCall.toString());
                Logger.info(ApiResponse.toString());
                hideProgress();
                if (!ApiResponse.isSuccessful()) {
                    showMessage(getString(2131886818));
                } else if (ApiResponse.body() != null) {
                    User user = ApiResponse.body().getUser();
                    // USER_INFO is serialised before the address and card setters below, so
                    // changes made by those setters are not in the stored JSON.
                    LoginActivity.this.prefs.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                    // LOGIN_TYPE must be written before navigateHome, which reads it to decide
                    // whether to start the location service.
                    LoginActivity.this.prefs.edit().putInt("LOGIN_TYPE", user.getURole()).apply();
                    user.setAddressInfo(ApiResponse.body().getAddressInfo());
                    user.setCardInfo(ApiResponse.body().getCardInfo());
                    Logger.info(ApiResponse.toString());
                    // navigateHome runs right after signIn is called; the callback only logs its
                    // result and does not gate navigation.
                    SignInHelper signInHelper = new SignInHelper(LoginActivity.this, new FirebaseAuthListener(), user, false);
                    signInHelper.signIn(user.getUEmail(), user.getUChatPassword() + user.getUChatPassword());
                    LoginActivity.this.navigateHome(user.getUEmail());
                } else if (ApiResponse.errorBody() != null) {
                    showMessage(ApiErrorParser.parse(ApiResponse, retrofit).message());
                }
            }
        });
    }

    // Numeric input must be a 10-digit phone number, anything else a valid e-mail address
    private boolean isInputValid(String str, CharSequence charSequence, boolean z) {
        // The password only has to be non-empty. "0123456789" is numeric and 10 characters long,
        // so it passes.
        boolean z2 = false;
        int length = charSequence.length();
        if (z) {
            if (length > 0 && str.length() == 10) {
                z2 = true;
            }
            return z2;
        }
        if (length > 0 && FormatUtils.isValidEmail(str)) {
            z2 = true;
        }
        return z2;
    }

    @Override
    protected int getLayoutId() {
        return 2131492909;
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
            getSupportActionBar().setTitle(getString(2131886439));
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        this.btnLogin.setTypeface(this.btnLogin.getTypeface(), Typeface.BOLD);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @OnClick({2131296365, 2131296991})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            if (NetworkHelper.isNetworkAvailable(this)) {
                String trim = edtEmailAddress.getText().toString().trim();
                // The password is not trimmed, unlike the identifier, so surrounding spaces are
                // sent as typed.
                String obj = edtPassword.getText().toString();
                boolean z = false;
                try {
                    // A positive long selects the 10-character phone rule. "0", negative numbers,
                    // text, or more than 19 digits select the e-mail rule.
                    if (Long.parseLong(trim) > 0) {
                        z = true;
                    }
                } catch (NumberFormatException unused) {
                }
                if (isInputValid(trim, obj, z)) {
                    loginWithCredentials(trim, obj);
                    return;
                }
                showMessage(getString(2131886414));
                return;
            }
            // Without a network nothing is validated or sent.
            showMessage(getString(2131886636));
        } else if (id == R.id.txtForgetPassword) {
            startActivity(new Intent(this, ForgetPassword.class));
        }
    }

    /**
     * Receives the chat sign-in result and only logs it.
     */
    public class FirebaseAuthListener implements SignInHelper.LoginCallback {
        public FirebaseAuthListener() {
        }

        @Override
        public void onLoginResult(boolean z, String str) {
            Logger.debug("Login Activity Firebase Auth Complete. + " + z);
        }
    }
}
