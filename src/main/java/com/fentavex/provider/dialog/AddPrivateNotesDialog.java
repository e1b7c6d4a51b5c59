/*
 * Shows a title-less dialog that attaches a private note with a chosen reason to one work order.
 * It reuses the cancel-work-order layout and relabels the header and button. The constructor binds
 * the views and wires the confirm button. It then starts an asynchronous fetch that fills both the
 * reasons field and the spinner, and finally shows the dialog. On confirm, the comment text and
 * spinner selection are checked, the note is sent through addNote, and the dialog closes at once.
 * The outcome is reported only by a toast and, on success, by an EventBus post.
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

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fentavex.provider.R;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.EventMessage;
import com.fentavex.provider.model.NotesReasonList;
import com.fentavex.provider.model.NotesReasonListItems;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ellazo.ProviderApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class AddPrivateNotesDialog {
    private Retrofit apiProvider;
    private PreferenceStore prefs;
    private Context context;
    /**
     * Stays null until loadReasons gets a usable response. Its order matches the spinner adapter's
     * labels, so a spinner position indexes the same reason here.
     */
    private List<NotesReasonListItems> reasons;

    public AddPrivateNotesDialog(Context context, Retrofit apiProvider, PreferenceStore store, int workorderId) {
        this.apiProvider = apiProvider;
        this.prefs = store;
        this.context = context;
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_cancel_work_order);
        // Fills the @BindView fields from the dialog's content view, so it must come after
        // setContentView and before any of those fields are used.
        ButterKnife.bind(this, dialog);

        // These texts are overwritten here because the layout is shared with the cancel dialog.
        txtHeaderInfo.setText("Select Reason");
        btnConfirm.setText("Add Notes");

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty comments are rejected before the reason check. A comment made only of
                // spaces is not empty and passes.
                if (edtComments.getText().toString().isEmpty()) {
                    Toast.makeText(AddPrivateNotesDialog.this.context, AddPrivateNotesDialog.this.context.getString(R.string.error_empty_comments), Toast.LENGTH_SHORT).show();
                } else if (spnCancelReason.getSelectedItem() != null) {
                    // The position maps straight into reasons because both lists were built in the
                    // same order. For example, position 2 sends the id of the third reason.
                    addNote(workorderId, reasons.get(spnCancelReason.getSelectedItemPosition()).getNrId(), edtComments.getText().toString());
                    // The dialog closes right after the request is enqueued, without waiting for
                    // its result.
                    dialog.dismiss();
                } else {
                    Toast.makeText(AddPrivateNotesDialog.this.context, "No Reason Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This request is asynchronous, so the dialog appears with an empty spinner until the
        // response fills it.
        loadReasons();
        dialog.show();
    }

    /**
     * Submits the private note with the selected reason
     */

    private void addNote(int orderId, int reasonId, String reason) {
        final ProgressDialog progress = FormatUtils.createProgressDialog(context);
        progress.show();
        ProviderApi api = apiProvider.create(ProviderApi.class);
        // The auth token falls back to an empty string when none is stored. The device time zone
        // ID is sent along with the work order, reason id and comment text.
        api.addPrivateNotes(prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), orderId, reasonId, reason).enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                progress.dismiss();
                // Only a successful response with a body posts EventMessage(true) and toasts the
                // server message. A success with no body does nothing visible.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        EventBus.getDefault().post(new EventMessage(true));
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else
                        return;

                } else {
                    if (response.errorBody() != null) {
                        // Error bodies are decoded by ApiErrorParser using the same Retrofit
                        // instance, and their message is toasted.
                        APIError error = ApiErrorParser.parse(response, apiProvider);
                        Toast.makeText(context, error.message(), Toast.LENGTH_SHORT).show();
                    } else
                        return;
                }

            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                // Network failures are only logged. The user sees the progress dialog close but
                // gets no message.
                progress.dismiss();
                Logger.log(t.getMessage());
            }
        });
    }

    /**
     * Loads the note reasons into the spinner
     */

    private void loadReasons() {
        // The provider id that selects the reasons comes from the user JSON stored under
        // USER_INFO.
        User user = new Gson().fromJson(prefs.getString("USER_INFO", "").toString(), User.class);
        final ProgressDialog progress = FormatUtils.createProgressDialog(context);
        progress.show();
        ProviderApi api = apiProvider.create(ProviderApi.class);
        api.getPrivateNotesReasons(prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(),
                user.getPiProviderId())
                .enqueue(new Callback<NotesReasonList>() {
                    @Override
                    public void onResponse(Call<NotesReasonList> call, Response<NotesReasonList> response) {
                        progress.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Replaces the field that the confirm button indexes into. The
                                // order of this list defines the spinner positions.
                                reasons = response.body().getNoteReasonList();
                                // A null list leaves the spinner without an adapter, so confirming
                                // later shows "No Reason Available".
                                if (reasons != null) {
                                    List<String> reasonsList = new ArrayList<String>();
                                    for (NotesReasonListItems reasonListItems : reasons)
                                        reasonsList.add(reasonListItems.getNrText());
                                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context,
                                            android.R.layout.simple_spinner_dropdown_item, reasonsList);
                                    spnCancelReason.setAdapter(spinnerArrayAdapter);
                                }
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
                    public void onFailure(Call<NotesReasonList> call, Throwable t) {
                        progress.dismiss();
                        Logger.log(t.getMessage());
                    }
                });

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
