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

/**
 * Requests a password reset for a phone number or e-mail address typed into a single field.
 */
public class ForgetPassword extends BaseActivity {

    @BindView(2131296927)
    Toolbar toolbar;

    @BindView(2131296470)
    AppCompatEditText edtEmailAddress;

    @BindView(2131296992)
    AppCompatTextView txtForgetPasswordHint;

    @BindView(2131296990)
    AppCompatTextView txtFinish;

    @BindView(2131296370)
    AppCompatButton btnResetPassword;

    @BindView(2131296744)
    RelativeLayout parentLayout;

    Retrofit retrofit;

    // The input is sent as phone number when it is numeric, otherwise as e-mail address
    private void requestPasswordReset(boolean z, String str) {
        showProgress();
        try {
            ProviderApi providerApi = (ProviderApi) retrofit.create(ProviderApi.class);
            Call<Token> forgetPassword;
            // With z set, the input goes in the third argument and the second is empty; otherwise
            // the two are swapped.
            if (z) {
                forgetPassword = providerApi.forgetPassword(TimeZone.getDefault().getID(), "", str, "Provider", "6,7,8");
            } else {
                forgetPassword = providerApi.forgetPassword(TimeZone.getDefault().getID(), str, "", "Provider", "6,7,8");
            }
            forgetPassword.enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> ApiCall, Throwable th) {
                    Logger.debug("throwable : " + th.getMessage());
                    showMessage(getString(2131886818));
                    hideProgress();
                }

                @Override
                public void onResponse(Call<Token> ApiCall, Response<Token> ApiResponse) {
                    hideProgress();
                    // Only a successful response with a body closes the screen; a successful
                    // response with an empty body leaves it open with no message.
                    if (ApiResponse.isSuccessful()) {
                        if (ApiResponse.body() != null) {
                            Logger.debug("response : " + ApiResponse.body().toString());
                            showMessage(ApiResponse.body().getMessage());
                            finish();
                        }
                    } else if (ApiResponse.errorBody() != null) {
                        showMessage(ApiErrorParser.parse(ApiResponse, retrofit).message());
                    }
                }
            });
        } catch (Exception e) {
            // The exception text is appended directly to the generic error string.
            showMessage(getString(2131886818) + e.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131492902;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        ((ProviderApp) getApplication()).getAppComponent().injectForgetPassword(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(2131886379));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Keeps the button's current typeface and only adds bold.
        this.btnResetPassword.setTypeface(this.btnResetPassword.getTypeface(), Typeface.BOLD);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick({2131296990, 2131296370})
    public void onViewClicked(View view) {
        int id = view.getId();
        int i;
        // z marks numeric input and stays false unless parsing succeeds with a positive value.
        boolean z = false;
        if (id == R.id.btn_reset_password) {

            if (NetworkHelper.isNetworkAvailable(this)) {
                String trim = this.edtEmailAddress.getText().toString().trim();
                try {
                    long parseLong = Long.parseLong(trim);
                    if (parseLong > 0) {
                        z = true;
                    }
                } catch (NumberFormatException unused) {
                }
                // Re-reads the same trimmed text, so it equals the value parsed above.
                trim = this.edtEmailAddress.getText().toString().trim();
                if (z) {
                    // Numeric input must still pass the phone check before any request; otherwise
                    // only a message is shown.
                    if (FormatUtils.isValidPhone(trim)) {
                        requestPasswordReset(z, trim);
                        return;
                    }
                    i = 2131886322;
                } else if (FormatUtils.isValidEmail(trim)) {
                    requestPasswordReset(z, trim);
                    return;
                } else {
                    i = 2131886319;
                }
            } else {
                // Without a network no validation or request happens; only a message is shown.
                i = 2131886636;
            }
            showMessage(getString(i));
        } else if (id == R.id.txt_finish) {
            finish();
        }
    }
}
