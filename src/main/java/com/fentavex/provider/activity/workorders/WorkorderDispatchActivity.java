/*
 * Shows a work order passed in the launching intent and lets the user assign it to a team.
 * onCreate reads the work order, fills the summary text views, and asks the API for teams free
 * between the order's start and end. The response fills a spinner whose first entry is a
 * placeholder. On confirm, the chosen team is assigned through the API. On success a second
 * "dispatch" request is sent, RESULT_OK is set with the launching intent, and the screen closes.
 * State shared between callbacks: workOrderItems, set in onCreate, and teamList, set when the team
 * list arrives. Cancel and the home button close without setting a result.
 */
package com.fentavex.provider.activity.workorders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.TeamItems;
import com.fentavex.provider.model.Teams;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.WorkorderDeailItems;

import base.BaseActivity;

import app.ui.PreferenceStore;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ellazo.ProviderApi;

import util.ApiErrorParser;
import util.FormatUtils;
import util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class WorkorderDispatchActivity extends BaseActivity {
    /**
     * Provided by the app component's injection in onCreate; every API call here builds its
     * ProviderApi from this factory.
     */
    @Inject
    Retrofit serviceFactory;
    @Inject
    PreferenceStore preferences;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.txt_type_of_service_caption)
    AppCompatTextView txtTypeOfServiceCaption;
    @BindView(R.id.txt_type_of_service)
    AppCompatTextView txtTypeOfService;
    @BindView(R.id.txt_date_of_service_caption)
    AppCompatTextView txtDateOfServiceCaption;
    @BindView(R.id.txt_date_of_service)
    AppCompatTextView txtDateOfService;
    @BindView(R.id.txt_hours_caption)
    AppCompatTextView txtHoursCaption;
    @BindView(R.id.txt_hours)
    AppCompatTextView txtHours;
    @BindView(R.id.txt_frequency_caption)
    AppCompatTextView txtFrequencyCaption;
    @BindView(R.id.txt_frequency)
    AppCompatTextView txtFrequency;
    @BindView(R.id.txt_address_caption)
    AppCompatTextView txtAddressCaption;
    @BindView(R.id.txt_address)
    AppCompatTextView txtAddress;
    @BindView(R.id.spn_provider)
    AppCompatSpinner spnProvider;
    /**
     * Read from the "EXTRA_WORK_ORDER_DETAIL_ITEM" extra. onCreate and assignTeam dereference it
     * without a null check.
     */
    private WorkorderDeailItems workOrderItems;
    /**
     * Raw list of TeamItems, replaced on each successful team load. The team at spinner position p
     * is teamList.get(p - 1).
     */
    private List teamList;

    // Reports the dispatch to the server; the outcome is only logged.
    private void dispatchOrder(int teamUserId) {
        // The try only covers building and enqueueing the call. Network failures arrive later in
        // onFailure.
        try {
            ProviderApi apiService = serviceFactory.create(ProviderApi.class);
            // Sends the stored auth token (empty if none is saved), the device time-zone id, the
            // id argument and the fixed action string "dispatch".
            Call<Token> call = apiService.sendWorkOrderMailAgain(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), teamUserId, "dispatch");
            call.enqueue(new Callback<Token>() {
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
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * The progress indicator is shown here and hidden in both callbacks, so it also stops on
     * failure or a non-2xx reply.
     */
    private void loadTeams(WorkorderDeailItems workOrderItems) {
        showProgress();
        ProviderApi apiService = serviceFactory.create(ProviderApi.class);
        Call<Teams> call = apiService.getAvailableCompanyTeams(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), workOrderItems.getWoSStart(), workOrderItems.getWoSEnd());

        call.enqueue(new Callback<Teams>() {
            @Override
            public void onResponse(Call<Teams> call, Response<Teams> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // Spinner labels: the "Choose Team" placeholder, then one provider name per
                    // team in list order. Example: two teams A and B give ["Choose Team", A, B].
                    // Choosing B selects position 2, which maps to teamList.get(1).
                    List strings = new ArrayList();
                    teamList = response.body().getTeams();
                    if (teamList.size() > 0) {
                        strings.add("Choose Team");
                        for (TeamItems teamItems : response.body().getTeams()) {
                            strings.add(teamItems.getUProviderName());
                        }
                    } else {
                        showMessage("No Provider available.");
                    }
                    // This runs only for 2xx replies. After a failure or non-2xx reply, the
                    // spinner keeps whatever adapter it had before.
                    ArrayAdapter dataAdapter = new ArrayAdapter(WorkorderDispatchActivity.this, android.R.layout.simple_spinner_dropdown_item, strings);
                    spnProvider.setAdapter(dataAdapter);
                }
            }


            @Override
            public void onFailure(Call<Teams> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Posts the assignment with the store id, the work order's service id and zip code, and the
     * chosen team user's id.
     */
    private void assignTeam(int teamUserId, int storeId) {
        showProgress();
        ProviderApi apiService = serviceFactory.create(ProviderApi.class);

        Call<Token> call = apiService.dispatchWorkOrder(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), storeId, workOrderItems.getWoSId(), workOrderItems.getUaZipCode(), teamUserId);
        call.enqueue(new Callback<Token>() {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        showMessage(response.body().getMessage());
                        // The follow-up request is enqueued and not awaited. The activity sets its
                        // result and finishes at once, so that request's callback may run after
                        // the screen is gone.
                        dispatchOrder(storeId);
                        Intent data = getIntent();
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    } else {
                        if (response.errorBody() != null) {
                            APIError error = ApiErrorParser.parse(response, serviceFactory);
                            showMessage(error.message());

                        }
                    }
                } else {
                    // Any non-2xx status is reported with the no-internet string rather than the
                    // server's message.
                    showMessage(getString(R.string.message_no_internet));
                }
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                showMessage(getString(R.string.message_no_internet));
                hideProgress();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout resource given to the base activity; it must contain every id bound in this
        // class.
        return R.layout.activity_dispatch_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first, then injection. Both must finish before loadTeams below uses
        // spnProvider, serviceFactory and preferences.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectWorkorderDispatchActivity(this);

        workOrderItems = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAIL_ITEM");
        setSupportActionBar(toolbar);
        ActionBar actionBar = null;
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(workOrderItems.getDisplayWoId());
        }
        txtDateOfService.setText(workOrderItems.getWoSStart());
        txtHours.setText(FormatUtils.formatHours(workOrderItems.getWoMinutes()));
        txtFrequency.setText(workOrderItems.getSfDisplay());
        txtAddress.setText(workOrderItems.getWouAddress());
        txtTypeOfService.setText(workOrderItems.getWoSName());
        // The confirm button reuses the hours text's typeface, shown in bold.
        btnConfirm.setTypeface(txtHours.getTypeface(), Typeface.BOLD);
        loadTeams(workOrderItems);
        // The listener does nothing; onViewClicked reads the spinner's current position when
        // confirm is pressed.
        spnProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up/home button closes without calling setResult, as cancel does. The item is still
        // passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // position 0 is the "Choose Team" placeholder
                if (spnProvider.getSelectedItemPosition() > 0) {
                    // Passes the chosen team's user id, and the work order id as the store id.
                    // Position p is shifted by one to skip the placeholder.
                    assignTeam(((TeamItems) teamList.get(spnProvider.getSelectedItemPosition() - 1)).getUId(), workOrderItems.getWoId());
                } else {
                    showMessage("Choose team");
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }
}
