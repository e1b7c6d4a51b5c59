/*
 * Shows a dialog that edits the primary or secondary phone number and saves it through the
 * ProviderApi updateUserPhone call. As the user types, a TextWatcher reformats the field in US
 * style, and an input filter caps its length. The button checks connectivity, non-empty input and
 * phone validity before calling updatePhone. The dialog keeps no service or preference fields: the
 * constructor's parameters are captured by the click listener and passed to updatePhone. On a true
 * status, the number is written into the cached USER_INFO JSON and the ProfileActivity host
 * refreshes.
 */
package com.fentavex.provider.dialog;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import util.FormatUtils;
import util.ApiErrorParser;
import util.NetworkHelper;

import android.app.Activity;
import android.app.Dialog;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.ProfileActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Locale;
import java.util.TimeZone;

public class PhoneNumberUpdateDialog {
    private Dialog dialog;
    @BindView(R.id.txt_header_info)
    TextView txtHeaderInfo;
    @BindView(R.id.edt_phone)
    AppCompatEditText edtPhone;
    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;

    public PhoneNumberUpdateDialog(Activity activity, String headerInfo, String primaryMobile,
                                   Retrofit serviceProvider, boolean primaryPhoneNo,
                                   PreferenceStore prefs) {
        this.dialog = new Dialog(activity, R.style.DialogTheme);
        this.dialog.requestWindowFeature(1);
        this.dialog.setContentView(R.layout.dialog_update_profile);
        ButterKnife.bind(this, this.dialog);
        // primaryMobile must be non-null because its length places the cursor on the next line.
        this.edtPhone.setText(primaryMobile);
        this.edtPhone.setSelection(primaryMobile.length());
        this.txtHeaderInfo.setText(headerInfo);
        // The cap counts every character in the field: ten digits and the two separators that
        // formatting adds.
        this.edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        // Reformats the number after each edit that inserts text, so separators appear as digits
        // are typed.
        this.edtPhone.addTextChangedListener(new TextWatcher() {
            // Set while formatNumber rewrites the text, because that rewrite fires
            // afterTextChanged again.
            private boolean isFormatting;
            // The "after" count from the last beforeTextChanged: how many characters replaced the
            // changed range.
            private int lastAfterCount;

            @Override
            public void afterTextChanged(Editable editable) {
                // Formatting edits the text again, so re-entry is skipped
                if (!this.isFormatting) {
                    this.isFormatting = true;
                    // A count of zero means a pure deletion, so formatting is skipped and
                    // backspace can remove a separator; for example, deleting one character gives
                    // after = 0 and leaves the text untouched.
                    if (this.lastAfterCount != 0) {
                        // formatNumber rewrites the Editable in place using the formatting type
                        // for the US locale.
                        PhoneNumberUtils.formatNumber(editable, PhoneNumberUtils.getFormatTypeForLocale(Locale.US));
                    }

                    this.isFormatting = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                this.lastAfterCount = after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.btnResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message;
                // Checks run in order (connectivity, then empty field, then validity), and each
                // failure sets the single message toasted at the end.
                if (NetworkHelper.isNetworkAvailable(activity)) {
                    if (!TextUtils.isEmpty(PhoneNumberUpdateDialog.this.edtPhone.getText().toString())) {
                        if (FormatUtils.isValidPhone(PhoneNumberUpdateDialog.this.edtPhone.getText().toString().trim().replace(".-()", "").replace(" ", ""))) {
                            // The raw field text, including any separators added by formatting, is
                            // what gets sent and later stored.
                            PhoneNumberUpdateDialog.this.updatePhone(PhoneNumberUpdateDialog.this.edtPhone.getText().toString(), primaryPhoneNo, serviceProvider, activity, prefs);
                            return;
                        }
                        message = activity.getString(R.string.error_invalid_phone);
                    } else {
                        message = activity.getString(R.string.enter_phone_number);
                    }
                } else {
                    message = activity.getString(R.string.no_connection);
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
        this.dialog.show();
    }

    /**
     * Receives the service, activity and preference store as arguments because the class holds no
     * fields for them.
     */
    private void updatePhone(final String phone, final boolean primaryPhoneNo, Retrofit serviceProvider, final Activity activity, PreferenceStore prefs) {
        ((ProfileActivity) activity).showProgress();

        ProviderApi api = serviceProvider.create(ProviderApi.class);
        // A fresh copy of the cached user; only the chosen phone slot changes before it is
        // re-serialized.
        final User user = new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
        String form_token = prefs.getString("AUTH_TOKEN", "");
        String id = TimeZone.getDefault().getID();
        int u_id = user.getUId();
        String primaryPhone;
        String secondaryPhone;
        // The new number goes into the primary or the secondary slot; the other one is sent empty
        if (primaryPhoneNo) {
            secondaryPhone = "";
            primaryPhone = phone;
        } else {
            primaryPhone = "";
            secondaryPhone = phone;
        }

        // Asynchronous; Retrofit on Android calls back on the main thread, so the callbacks below
        // can show toasts and dismiss the dialog.
        api.updateUserPhone(form_token, id, u_id, primaryPhone, secondaryPhone).enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                ((ProfileActivity) activity).hideProgress();
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                ((ProfileActivity) activity).hideProgress();
                // A 2xx answer either applies the change on a true status, toasts the body message
                // on a false one, or parses the error body when the body is null.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            if (primaryPhoneNo) {
                                ((ProfileActivity) activity).showMessage("Primary phone number updated successfully");
                                user.setUPhoneNumber(phone);
                            } else {
                                ((ProfileActivity) activity).showMessage("Secondary phone number updated successfully");
                                user.setUSecondaryPhone(phone);
                            }
                            // The dialog is dismissed and the JSON is saved before
                            // populateUserInfo runs, so the refresh is the last step.
                            PhoneNumberUpdateDialog.this.dialog.dismiss();
                            prefs.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                            ((ProfileActivity) activity).populateUserInfo();
                            return;
                        }
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.errorBody() != null) {
                        APIError parse = ApiErrorParser.parse(response, serviceProvider);
                        Toast.makeText(activity, parse.message(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The server's own message when it sent one, else a fixed one.
                    Toast.makeText(activity, response.errorBody() != null
                            ? ApiErrorParser.parse(response, serviceProvider).message() : activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
