/*
 * Password-reset screen. On the reset button it checks connectivity, treats the trimmed input as a
 * phone number when it parses as a positive long and as an e-mail address otherwise, validates it
 * with FormatUtils, and sends it through ProviderApi.forgetPassword with the device time zone. A
 * successful response with a body shows the server's message and closes the screen. Server errors
 * are turned into a message by ApiErrorParser, and network failures show a generic message. The
 * finish link and the up arrow both close the screen.
 */
package com.fentavex.provider.activity.auth;

import util.NetworkHelper;
import util.Logger;
import util.FormatUtils;
import util.ApiErrorParser;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.Token;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ellazo.ProviderApi;

import base.BaseActivity;

import java.util.TimeZone;

public class ForgetPassword extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edtEmailAddress)
    AppCompatEditText edtEmailAddress;

    @BindView(R.id.txt_forget_password_hint)
    AppCompatTextView txtForgetPasswordHint;

    @BindView(R.id.txt_finish)
    AppCompatTextView txtFinish;

    @BindView(R.id.btn_reset_password)
    AppCompatButton btnResetPassword;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;

    /**
     * Set through the application component in onCreate; requestPasswordReset dereferences it, so
     * that injection has to happen before any click.
     */
    Retrofit retrofit;

    // The input is sent as phone number when it is numeric, otherwise as e-mail address
    private void requestPasswordReset(boolean isPhone, String input) {
        // Progress is hidden again in each of the two callbacks.
        showProgress();
        try {
            ProviderApi providerApi = retrofit.create(ProviderApi.class);
            Call<Token> forgetPassword;
            // With isPhone set, the input goes in the third argument and the second is empty; otherwise
            // the two are swapped.
            if (isPhone) {
                forgetPassword = providerApi.forgetPassword(TimeZone.getDefault().getID(), "", input, "Provider", "6,7,8");
            } else {
                forgetPassword = providerApi.forgetPassword(TimeZone.getDefault().getID(), input, "", "Provider", "6,7,8");
            }
            // enqueue runs the request asynchronously and reports back through exactly one of
            // onFailure or onResponse.
            forgetPassword.enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    Logger.debug("throwable : " + t.getMessage());
                    showMessage(getString(R.string.something_went_wrong));
                    hideProgress();
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> ApiResponse) {
                    hideProgress();
                    // A 2xx response with a null body only hides progress; the screen stays open.
                    if (ApiResponse.isSuccessful()) {
                        if (ApiResponse.body() != null) {
                            Logger.debug("response : " + ApiResponse.body().toString());
                            showMessage(ApiResponse.body().getMessage());
                            // The activity closes only after a successful response that has a
                            // body.
                            finish();
                        }
                    } else if (ApiResponse.errorBody() != null) {
                        // For non-2xx responses ApiErrorParser converts the error body using the
                        // same Retrofit instance, and its message is shown as is.
                        showMessage(ApiErrorParser.parse(ApiResponse, retrofit).message());
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while creating or enqueuing the call are shown as the generic text
            // followed directly by the exception message.
            showMessage(getString(R.string.something_went_wrong) + e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        ((ProviderApp) getApplication()).getAppComponent().injectForgetPassword(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.forgot_password_title));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Keeps the button's current typeface and only switches its style to bold.
        this.btnResetPassword.setTypeface(this.btnResetPassword.getTypeface(), Typeface.BOLD);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick({R.id.txt_finish, R.id.btn_reset_password})
    public void onViewClicked(View view) {
        int id = view.getId();
        int messageId;
        // isPhone marks numeric input and stays false unless parsing succeeds with a positive value.
        boolean isPhone = false;
        if (id == R.id.btn_reset_password) {

            if (NetworkHelper.isNetworkAvailable(this)) {
                String trim = this.edtEmailAddress.getText().toString().trim();
                try {
                    if (Long.parseLong(trim) > 0) {
                        isPhone = true;
                    }
                } catch (NumberFormatException ignored) {
                }
                trim = this.edtEmailAddress.getText().toString().trim();
                if (isPhone) {
                    if (FormatUtils.isValidPhone(trim)) {
                        requestPasswordReset(isPhone, trim);
                        return;
                    }
                    // Numeric input that FormatUtils rejects as a phone number ends with the
                    // invalid-phone message.
                    messageId = R.string.error_invalid_phone;
                } else if (FormatUtils.isValidEmail(trim)) {
                    requestPasswordReset(isPhone, trim);
                    return;
                } else {
                    messageId = R.string.error_invalid_email;
                }
            } else {
                messageId = R.string.no_connection;
            }
            // Shared exit for the three error cases (no connection, bad phone, bad e-mail); valid
            // input has already returned.
            showMessage(getString(messageId));
        } else if (id == R.id.txt_finish) {
            // The finish link closes the screen without sending any request.
            finish();
        }
    }
}
