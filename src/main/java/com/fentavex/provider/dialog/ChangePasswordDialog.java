/*
 * Shows a title-less password-change dialog on top of a ProfileActivity. The reset button checks
 * the three fields locally before calling changePassword. changePassword shows the activity's
 * progress and sends the old, new and confirm passwords. On success it stores the new password
 * inside the user JSON under USER_INFO and closes the dialog. Every response, success or error,
 * ends by asking the activity to repopulate the user info.
 */
package com.fentavex.provider.dialog;

import app.ui.PreferenceStore;

import net.ellazo.ProviderApi;

import util.ApiErrorParser;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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

import java.util.TimeZone;

public class ChangePasswordDialog {
    Dialog dialog;
    Retrofit apiProvider;
    PreferenceStore prefs;
    Activity activity;
    private User user;

    public ChangePasswordDialog(Activity context, Retrofit apiProvider, PreferenceStore store) {
        this.apiProvider = apiProvider;
        this.prefs = store;
        this.activity = context;
        user = new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_change_password);
        ButterKnife.bind(this, dialog);
        dialog.show();
        // The listener is attached after show(). That still happens before any click, because this
        // runs on the same thread.
        btnResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: all three fields non-empty, new different from old,
                // then new equal to confirm. For example, old "a1", new "b2" and confirm "b3"
                // passes the first two and stops at "Passwords do not match".
                if (TextUtils.isEmpty(edtPassword.getText().toString()) ||
                        TextUtils.isEmpty(edtNewPassword.getText().toString()) ||
                        TextUtils.isEmpty(edtConfirmPassword.getText().toString()))
                    Toast.makeText(activity, context.getString(R.string.all_fields_required), Toast.LENGTH_SHORT).show();
                else if(edtPassword.getText().toString().equals(edtNewPassword.getText().toString()))
                    Toast.makeText(activity, "Old password and New password cannot be same", Toast.LENGTH_SHORT).show();
                else if (!edtNewPassword.getText().toString().equals(edtConfirmPassword.getText().toString()))
                    Toast.makeText(activity, "Passwords do not match", Toast.LENGTH_SHORT).show();
                else
                    changePassword(edtPassword.getText().toString(), edtNewPassword.getText().toString(),
                            edtConfirmPassword.getText().toString());
            }
        });
    }

    /**
     * Sends the password change request
     */
    private void changePassword(String oldPassword, String newPassword, String confirmPassword) {
        ((ProfileActivity) activity).showProgress();
        // The activity must be a ProfileActivity, since its progress and populateUserInfo methods
        // are reached through casts.
        ProviderApi api = apiProvider.create(ProviderApi.class);
        // A fresh copy is read at call time. Only this copy gets the new password and is written
        // back.
        final User user = new Gson().fromJson(prefs.getString("USER_INFO", ""), User.class);
        api.updatePassword(prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(),
                oldPassword, newPassword, confirmPassword).enqueue(new Callback<Token>() {
            // Whatever the branch, onResponse finishes with populateUserInfo on the activity.
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                ((ProfileActivity) activity).hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Update the new password to UserInfo object in SharedPref
                        user.setuOrginalPassword(newPassword);
                        // The dialog closes only on a successful reply with a body. On errors it
                        // stays open so the user can correct the input.
                        dialog.dismiss();
                        // apply() saves the updated user JSON asynchronously, replacing the
                        // previous USER_INFO value.
                        prefs.edit().putString("USER_INFO", new Gson().toJson(user)).apply();
                    } else
                        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    // For a non-success reply, the parsed server message is toasted. If there is
                    // no error body, nothing is shown.
                    if (response.errorBody() != null) {
                        APIError error = ApiErrorParser.parse(response, apiProvider);
                        Toast.makeText(activity, error.message(), Toast.LENGTH_SHORT).show();
                    }
                }
                ((ProfileActivity) activity).populateUserInfo();
            }

            // On network failure only the progress is hidden. No message is shown, the dialog
            // stays open, and populateUserInfo is not called.
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                ((ProfileActivity) activity).hideProgress();
            }
        });
    }

    @BindView(R.id.txt_header_info)
    TextView txtHeaderInfo;

    @BindView(R.id.edt_password)
    AppCompatEditText edtPassword;

    @BindView(R.id.edt_new_password)
    AppCompatEditText edtNewPassword;

    @BindView(R.id.edt_confirm_password)
    AppCompatEditText edtConfirmPassword;

    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;
}
