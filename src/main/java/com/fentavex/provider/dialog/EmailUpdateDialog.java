/*
 * Shows a dialog that edits one email address, primary or secondary by the primaryEmail flag, and
 * saves it through the ProviderApi updateUserEmail call. The constructor inflates the shared
 * profile layout, binds its views with ButterKnife, prefills the field and shows the dialog. The
 * button checks connectivity and email format before calling updateEmail. On a true status,
 * updateEmail writes the address into the cached user JSON under USER_INFO and asks the host to
 * refresh. The activity passed in must be a ProfileActivity, because every progress and message
 * call casts to it.
 */
package com.fentavex.provider.dialog;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import util.FormatUtils;
import util.ApiErrorParser;
import util.NetworkHelper;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.fentavex.provider.activity.ProfileActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.TimeZone;
import com.fentavex.provider.R;

public class EmailUpdateDialog {
    /**
     * Parsed from USER_INFO at construction; updateEmail parses its own fresh copy and never reads
     * this one.
     */
    private User user;
    Dialog dialog;
    PreferenceStore prefs;
    /**
     * Chooses both the request slot that carries the address and which setter and success message
     * are used afterwards.
     */
    boolean primaryEmail;
    Activity activity;
    Retrofit serviceProvider;
    @BindView(R.id.edt_p_txt_edit_text)
    TextInputLayout txtInputEdtPhone;
    @BindView(R.id.txt_header_info)
    TextView txtHeaderInfo;
    @BindView(R.id.edtPassword)
    AppCompatEditText edtPhone;
    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;

    public EmailUpdateDialog(Activity activity, String headerInfo, String emailMsg, Retrofit serviceProvider, boolean primaryEmail, PreferenceStore prefs) {
        this.serviceProvider = serviceProvider;
        this.prefs = prefs;
        this.primaryEmail = primaryEmail;
        this.activity = activity;
        this.user = new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
        this.dialog = new Dialog(activity, R.style.DialogTheme);
        this.dialog.requestWindowFeature(1);
        this.dialog.setContentView(R.layout.dialog_update_profile);
        // Binding must follow setContentView so the dialog's views exist; until then the bound
        // fields are null.
        ButterKnife.bind((Object) this, this.dialog);
        this.txtHeaderInfo.setText(headerInfo);
        this.edtPhone.setText(emailMsg);
        this.txtInputEdtPhone.setHint(activity.getString(R.string.hint_email));
        this.edtPhone.setHint(activity.getString(R.string.hint_email));
        // Puts the cursor after the prefilled text, so emailMsg must be non-null for its length to
        // be read.
        this.edtPhone.setSelection(emailMsg.length());
        // Text class plus the email variation asks for an email-style keyboard.
        this.edtPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.btnResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message;
                // Connectivity is checked before format, and each failure picks the one message
                // toasted at the end; a valid address returns early, so no toast appears.
                if (NetworkHelper.isNetworkAvailable(activity)) {
                    if (FormatUtils.isValidEmail(EmailUpdateDialog.this.edtPhone.getText().toString())) {
                        EmailUpdateDialog.this.updateEmail(EmailUpdateDialog.this.edtPhone.getText().toString());
                        return;
                    }
                    message = activity.getString(R.string.error_invalid_email_address);
                } else {
                    message = activity.getString(R.string.no_connection);
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Showing happens at the end of construction, so creating the object is enough to display
        // the dialog.
        this.dialog.show();
    }

    /**
     * Sends the address with the stored auth token, the device time zone id and the user id, then
     * applies the server's answer.
     */
    private void updateEmail(final String email) {
        ((ProfileActivity) this.activity).showProgress();
        String authToken;
        String timeZoneId;
        int uId;
        String newPrimaryEmail;
        String secondaryEmail;
        ProviderApi api = this.serviceProvider.create(ProviderApi.class);
        // This copy receives the new address and is re-serialized, so every other stored field
        // keeps its cached value.
        final User user = new Gson().fromJson(this.prefs.getString("USER_INFO", ""), User.class);
        // The new address goes into the primary or the secondary slot; the other one is sent empty
        if (this.primaryEmail) {
            authToken = this.prefs.getString("AUTH_TOKEN", "");
            timeZoneId = TimeZone.getDefault().getID();
            uId = user.getUId();
            secondaryEmail = "";
            newPrimaryEmail = email;
        } else {
            authToken = this.prefs.getString("AUTH_TOKEN", "");
            timeZoneId = TimeZone.getDefault().getID();
            uId = user.getUId();
            newPrimaryEmail = "";
            secondaryEmail = email;
        }

        // Asynchronous call; Retrofit on Android delivers these callbacks on the main thread,
        // which lets them touch views and show toasts.
        api.updateUserEmail(authToken, timeZoneId, uId, newPrimaryEmail, secondaryEmail).enqueue(new Callback<Token>() {
            // A transport failure only hides progress; no message is shown and the dialog stays
            // open for another try.
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                ((ProfileActivity) EmailUpdateDialog.this.activity).hideProgress();
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                ((ProfileActivity) EmailUpdateDialog.this.activity).hideProgress();
                // A 2xx answer has three outcomes: a true status applies the change, a false
                // status toasts the body message, and a null body falls back to the parsed error
                // body.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            if (EmailUpdateDialog.this.primaryEmail) {
                                user.setUEmail(email);
                                ((ProfileActivity) EmailUpdateDialog.this.activity).showMessage("Primary email updated successfully");
                            } else {
                                user.setUSecondaryEmail(email);
                                ((ProfileActivity) EmailUpdateDialog.this.activity).showMessage("Secondary email updated successfully");
                            }
                            EmailUpdateDialog.this.dialog.dismiss();
                            // The updated JSON is stored before populateUserInfo is called, and
                            // the dialog is already dismissed by then.
                            EmailUpdateDialog.this.prefs.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                            ((ProfileActivity) EmailUpdateDialog.this.activity).populateUserInfo();
                            return;
                        }
                        Toast.makeText(EmailUpdateDialog.this.activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.errorBody() != null) {
                        APIError parse = ApiErrorParser.parse(response, EmailUpdateDialog.this.serviceProvider);
                        Toast.makeText(EmailUpdateDialog.this.activity, parse.message(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The server's own message when it sent one, else a fixed one.
                    Toast.makeText(EmailUpdateDialog.this.activity, response.errorBody() != null
                            ? ApiErrorParser.parse(response, EmailUpdateDialog.this.serviceProvider).message()
                            : EmailUpdateDialog.this.activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
