/*
 * Shows a title-less dialog in which the user picks a cancel reason and enters comments, then
 * sends a cancellation for one work order. The reasons arrive already loaded and fill the spinner
 * at once. Confirm sends submitCancel and dismisses. On a successful reply, the cancel flag
 * chooses one of two follow-up requests (sendCancelStatus or reassignTeam), or none. The flag is
 * then handed back to the hosting WorkorderDetailsActivity through CancelListener. Every request
 * sends the stored auth token and the device time zone ID.
 */
package com.fentavex.provider.dialog;

import app.ui.PreferenceStore;

import util.ApiErrorParser;
import util.FormatUtils;
import util.Logger;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;
import com.fentavex.provider.activity.workorders.WorkorderDetailsActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.CancelReason;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.WorkorderCancel;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ellazo.ProviderApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class CancelworkOrderDialog {
    private Context context;
    private Retrofit apiProvider;
    private PreferenceStore prefs;

    /**
     * Receives the server's cancel flag after a successful cancellation reply with a body.
     */
    private CancelListener listener;

    public interface CancelListener {
        void onCancelled(int status);
    }

    public CancelworkOrderDialog(Context context, Retrofit apiProvider, PreferenceStore sharedPref, final int woSfStatus, final int workorderId, final List<CancelReason> reasons) {
        this.apiProvider = apiProvider;
        this.prefs = sharedPref;
        this.context = context;
        // The context must be a WorkorderDetailsActivity, or this cast throws ClassCastException.
        listener = (WorkorderDetailsActivity) context;
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_cancel_work_order);
        ButterKnife.bind(this, dialog);
        // Labels are built in the order of reasons, so a spinner position indexes the same
        // CancelReason.
        List<String> reasonsList = new ArrayList<String>();
        for (CancelReason reason : reasons)
            reasonsList.add(reason.getNrText());
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this.context ,android.R.layout.simple_spinner_dropdown_item, reasonsList);
        spnCancelReason.setAdapter(spinnerArrayAdapter);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtComments.getText().toString().isEmpty()) {
                    Toast.makeText(CancelworkOrderDialog.this.context, CancelworkOrderDialog.this.context.getString(R.string.error_empty_comments), Toast.LENGTH_SHORT).show();
                } else {
                    // The position is -1 when nothing is selected, such as with an empty reasons
                    // list. In that case reason id 0 is sent instead of indexing the list.
                    int position = spnCancelReason.getSelectedItemPosition();
                    submitCancel(woSfStatus, workorderId, position < 0 ? 0 : reasons.get(position).getNrId(), edtComments.getText().toString());
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Enqueues the cancel request and, on a successful reply, starts the matching follow-up and
     * informs the listener. Errors are toasted and failures are logged.
     */
    private void submitCancel(int woSfStatus, int workorderId, int reasonId, String comments) {

        final ProgressDialog progress = FormatUtils.createProgressDialog(context);
        progress.show();
        ProviderApi api = apiProvider.create(ProviderApi.class);
        api.cancelWorkOrder(prefs.getString("AUTH_TOKEN", ""),
                TimeZone.getDefault().getID(),
                woSfStatus, reasonId, workorderId, comments).enqueue(new Callback<WorkorderCancel>() {
            @Override
            public void onResponse(Call<WorkorderCancel> call, Response<WorkorderCancel> response) {
                // Runs on every response path, so the progress dialog closes before any branching.
                progress.hide();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        WorkorderCancel wo = response.body();

                        // A cancel flag of 1 sends the cancel mail. Otherwise, a company id other
                        // than -1 notifies that company and team. For example, cancel 0, company 5
                        // and team 2 calls reassignTeam(workorderId, 5, 2), while cancel 0 with
                        // company -1 sends nothing further.
                        if(wo.getCancel() == 1)
                            // Cancelled: send the cancel notification for the work order
                            sendCancelStatus(workorderId);
                        else if(wo.getCompanyId() != -1)
                            // Otherwise notify the returned company and team
                            reassignTeam(workorderId, wo.getCompanyId(), wo.getTeamId());

                        // The listener is called whichever follow-up branch ran, including when
                        // none ran.
                        listener.onCancelled(response.body().getCancel());
                    } else
                        return;
                } else {
                    if (response.errorBody() != null) {
                        APIError error = ApiErrorParser.parse(response, apiProvider);
                        Toast.makeText(context, error.message(), Toast.LENGTH_SHORT).show();
                    } else
                        return;
                }


            }

            @Override
            public void onFailure(Call<WorkorderCancel> call, Throwable t) {
                progress.hide();
                Logger.log(t.getMessage());
            }
        });
    }

    /**
     * Sends the other-user cancel mail for a company and team with the action "cancel". It runs
     * fire-and-forget, and its result is only logged.
     */
    private void reassignTeam(int workOrderId, int companyId, int teamId) {
        // The catch covers only exceptions thrown while creating or enqueuing the call.
        // Asynchronous errors arrive in onFailure.
        try {
            ProviderApi api = apiProvider.create(ProviderApi.class);
            api.sendOtherUserCancelTeamMail(prefs.getString("AUTH_TOKEN", ""),
                    TimeZone.getDefault().getID(), workOrderId, "cancel", companyId, teamId)
                    .enqueue(new Callback<Token>() {
                        @Override
                        public void onResponse(Call<Token> call, Response<Token> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    Logger.log(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Token> call, Throwable t) {
                            Logger.log("onFailure" + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the work order mail reminder with the action "cancel". Like reassignTeam, it only logs
     * the outcome and never shows anything to the user.
     */
    private void sendCancelStatus(int workOrderId) {
        try {
            ProviderApi api = apiProvider.create(ProviderApi.class);
            api.sendWorkOrderMailReminder(prefs.getString("AUTH_TOKEN", ""),
                    TimeZone.getDefault().getID(), workOrderId, "cancel")
                    .enqueue(new Callback<Token>() {
                        @Override
                        public void onResponse(Call<Token> call, Response<Token> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    Logger.log(response.message());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Token> call, Throwable t) {
                            Logger.log("onFailure" + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.txt_header_info)
    TextView txtHeaderInfo;
    @BindView(R.id.spn_cancel_reason)
    AppCompatSpinner spnCancelReason;

    @BindView(R.id.edt_comments)
    AppCompatEditText edtComments;

    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
}
