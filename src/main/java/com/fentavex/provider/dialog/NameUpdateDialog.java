/*
 * Shows a dialog that edits the first and last name together and saves them with the ProviderApi
 * updateUserProfile call. The constructor parses the cached user from USER_INFO, prefills both
 * fields from it, and wires the button. The button requires both fields to be non-empty before
 * calling updateName. updateName re-sends the stored email and phone unchanged, and on a true
 * status updates the cached user, saves it back as JSON and asks the ProfileActivity host to
 * refresh.
 */
package com.fentavex.provider.dialog;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.ProfileActivity;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.TimeZone;

public class NameUpdateDialog {
    boolean primary = false;
    /**
     * Parsed once at construction; it supplies the id, email and phone for the request and is the
     * object changed and saved on success.
     */
    private User user;
    Dialog dialog;
    PreferenceStore prefs;
    Activity activity;
    Retrofit serviceProvider;
    @BindView(R.id.edt_l_txt_edit_text)
    TextInputLayout txtInputLastName;
    @BindView(R.id.edt_p_txt_edit_text)
    TextInputLayout txtInputEdtPhone;
    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;
    @BindView(R.id.edt_l_name)
    AppCompatEditText edtLastName;
    @BindView(R.id.edt_phone)
    AppCompatEditText edtPhone;
    @BindView(R.id.txt_header_info)
    TextView txtHeaderInfo;

    public NameUpdateDialog(Activity activity, String headerInfo, Retrofit serviceProvider, PreferenceStore prefs) {
        this.serviceProvider = serviceProvider;
        this.prefs = prefs;
        this.activity = activity;
        this.user = new Gson().fromJson(this.prefs.getString("USER_INFO", ""), User.class);
        this.dialog = new Dialog(activity, R.style.DialogTheme);
        this.dialog.requestWindowFeature(1);
        this.dialog.setContentView(R.layout.dialog_update_profile);
        ButterKnife.bind((NameUpdateDialog) this, this.dialog);
        this.edtPhone.setText(this.user.getUFirstName());
        this.edtPhone.setHint(activity.getString(R.string.first_name));
        this.txtInputEdtPhone.setHint(activity.getString(R.string.first_name));
        // Cursor goes after the prefilled first name; both name getters must return non-null
        // values for their lengths to be read.
        this.edtPhone.setSelection(this.user.getUFirstName().length());
        this.edtPhone.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        this.edtLastName.setText(this.user.getULastName());
        this.edtLastName.setSelection(this.user.getULastName().length());
        // The email and phone dialogs share this layout but never touch the last-name input; here
        // it is made visible so a second field appears.
        this.txtInputLastName.setVisibility(View.VISIBLE);
        this.txtHeaderInfo.setText(headerInfo);
        this.btnResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty checks length only, so whitespace passes: a first name of two
                // spaces has length 2 and is sent as-is.
                if (TextUtils.isEmpty(NameUpdateDialog.this.edtPhone.getText().toString()) || TextUtils.isEmpty(NameUpdateDialog.this.edtLastName.getText().toString())) {
                    Toast.makeText(activity, activity.getString(R.string.all_fields_required), Toast.LENGTH_SHORT).show();
                } else {
                    NameUpdateDialog.this.updateName(NameUpdateDialog.this.edtPhone.getText().toString(), NameUpdateDialog.this.edtLastName.getText().toString());
                }
            }
        });
        this.dialog.show();
    }

    private void updateName(final String f_name, final String l_name) {
        ((ProfileActivity) this.activity).showProgress();
        // Email and phone come from the cached user, so the profile endpoint receives a full set
        // of fields in which only the names change.
        this.serviceProvider.create(ProviderApi.class).updateUserProfile(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), this.user.getUId(), f_name, l_name, this.user.getUEmail(), this.user.getUPhoneNumber()).enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                ((ProfileActivity) NameUpdateDialog.this.activity).hideProgress();
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                ((ProfileActivity) NameUpdateDialog.this.activity).hideProgress();
                // Only a successful answer with a true status changes the stored name; otherwise
                // the dialog stays open with the server's message or a general one.
                if (!response.isSuccessful() || response.body() == null || !response.body().isStatus()) {
                    // On a non-2xx answer the body is null, so the general something_went_wrong
                    // text is shown instead of a server message.
                    Toast.makeText(NameUpdateDialog.this.activity, response.body() != null ? response.body().getMessage()
                            : NameUpdateDialog.this.activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field object itself is mutated, so a later save from this instance builds on
                // these names.
                NameUpdateDialog.this.user.setUFirstName(f_name);
                NameUpdateDialog.this.user.setULastName(l_name);
                NameUpdateDialog.this.dialog.dismiss();
                ((ProfileActivity) NameUpdateDialog.this.activity).showMessage("Name updated successfully");
                NameUpdateDialog.this.prefs.edit().putString("USER_INFO", new Gson().toJson(NameUpdateDialog.this.user)).apply();
                ((ProfileActivity) NameUpdateDialog.this.activity).populateUserInfo();
            }
        });
    }
}
