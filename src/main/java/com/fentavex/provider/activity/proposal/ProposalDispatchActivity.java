/*
 * Lets a provider pick a date, a time slot and, for login type 7, a team member, then posts a
 * dispatch request for the proposal passed in the intent. onCreate injects Retrofit and the
 * preference store, reads the proposal extras and, for type 7, fills a team spinner from the
 * server. Picking a date or a team member refetches the available times into the time spinner. The
 * dispatch button checks both spinners and sends the dispatch. On success it requests a quote
 * email, posts a DispatchSuccessful event and finishes with a refresh flag in the result.
 */
package com.fentavex.provider.activity.proposal;

import net.ellazo.ProviderApi;
import base.BaseActivity;
import dialog.DatePickerDialogFragment;
import dialog.DatePickerDialogFragment.DatePickerListener;
import util.ApiErrorParser;
import util.FormatUtils;
import util.Logger;
import util.NetworkHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import app.ui.PreferenceStore;
import org.greenrobot.eventbus.EventBus;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.AvailableTime;
import com.fentavex.provider.model.DispatchSuccessful;
import com.fentavex.provider.model.ProposalDetailItems;
import com.fentavex.provider.model.ProposalDetails;
import com.fentavex.provider.model.ProposalListItems;
import com.fentavex.provider.model.TeamItems;
import com.fentavex.provider.model.TeamList;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.User;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

public class ProposalDispatchActivity extends BaseActivity implements DatePickerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;

    @BindView(R.id.btn_dispatch)
    AppCompatButton btnDispatch;

    @BindView(R.id.spn_team)
    AppCompatSpinner spnTeam;

    @BindView(R.id.edt_date_picker)
    AppCompatEditText edtDatePicker;

    @BindView(R.id.input_layout_date)
    TextInputLayout inputLayoutDate;

    @BindView(R.id.spn_available_time)
    AppCompatSpinner spnAvailableTime;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;

    /**
     * Both injected fields are filled by the app component call in onCreate, which must run before
     * the prefs read that follows it there.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    PreferenceStore prefs;

    /**
     * Proposal summary from EXTRA_PROPOSAL_LIST_ITEM; only its display id is used, as the toolbar
     * title.
     */
    private ProposalListItems listItem;

    /**
     * Full proposal from EXTRA_PROPOSAL_DETAIL_ITEM. The first entry of its detail list supplies
     * the date picker bounds and the fields of the times and dispatch requests.
     */
    private ProposalDetails proposalDetails;

    /**
     * Id of the member picked in the team spinner. It keeps its initial 0 until a member is chosen
     * and is read only for login type 7.
     */
    private int selectedTeamUserId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proposal_dispatch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first so the toolbar, date field and spinners are set before this method
        // or any response callback uses them.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectProposalDispatchActivity(this);

        // Either extra is null when absent; dispatchProposal checks proposalDetails and shows the
        // generic error message in that case.
        listItem = getIntent().getParcelableExtra("EXTRA_PROPOSAL_LIST_ITEM");
        proposalDetails = getIntent().getParcelableExtra("EXTRA_PROPOSAL_DETAIL_ITEM");

        // Login type 7 is a team account, which dispatches to one of its members
        if (prefs.getInt("LOGIN_TYPE", -1) == 7) {
            loadTeams();
        }

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(listItem.getDisplayPpId());
        }

        // Tapping the date field opens the picker, bounded by the proposal's work-order window.
        edtDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    /**
     * Receives the picked date as a string. The text is set first because loadAvailableTimes reads
     * the date back from edtDatePicker for its request.
     */
    @Override
    public void onDateSelected(String selectedDate) {
        edtDatePicker.setText(selectedDate);
        loadAvailableTimes();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The up arrow enabled in onCreate just closes the screen; the item is still passed on to
        // the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_dispatch)
    public void onViewClicked() {
        // The login type decides whether a team must also be chosen. For any type other than 6 or
        // 7 the click does nothing.
        int type = prefs.getInt("LOGIN_TYPE", -1);
        switch (type) {
            case 6: // individual provider
                if (validateSelection(false)) {
                    dispatchProposal();
                }
                break;
            case 7: // team account
                if (validateSelection(true)) {
                    dispatchProposal();
                }
                break;
        }
    }

    /**
     * This method is defined to send quote details email on dispatch of job.
     * @param type - Dispatch type.
     * @param ppId - Proposal id.
     */
    private void sendQuoteEmail(final String type, final int ppId) {
        // The provider name sent with the mail comes from the USER_INFO JSON in preferences. The
        // caller finishes the activity right after starting this request, so the callback only
        // writes to the log.
        final User model = new Gson().fromJson(prefs.getString(
                "USER_INFO", ""), User.class);
        ProviderApi providerApi = retrofit.create(ProviderApi.class);
        providerApi.sendProposalMail(prefs.getString("AUTH_TOKEN", ""),
                TimeZone.getDefault().getID(), type, ppId, model.getuProviderName()).enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                Logger.info("proposal quote email failed.. " + t.getMessage());
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Logger.info("Proposal quote email successfully sent....");
                    } else if (response.errorBody() != null) {
                        Logger.info("response.errorBody() " + response.errorBody().toString());
                    }
                } else {
                    Logger.info("proposal quote email failed...");
                }
            }
        });
    }

    /**
     * This method is defined to dispatch proposal.
     */
    private void dispatchProposal() {
        final Gson gson = new Gson();
        final User model = gson.fromJson(prefs.getString("USER_INFO",
                ""), User.class);
        // parentId and userId depend on the login type. Type 6 dispatches to the account itself,
        // so both are its own uId. Type 7 keeps its own uId as parent and dispatches to the
        // selected member. For example, a team account with uId 40 that picked member 55 sends
        // parentId 40 and userId 55. Other types leave both at -1, though onViewClicked only calls
        // here for 6 and 7.
        int type = prefs.getInt("LOGIN_TYPE", -1);
        int parentId = -1;
        int userId = -1;
        switch (type) {
            case 6:
                userId = model.getuId();
                parentId = userId;
                break;
            case 7:
                parentId = model.getuId();
                userId = selectedTeamUserId;
                break;
            default:
                break;
        }

        if (proposalDetails != null) {
            // Only the first detail entry is used; it carries the cost, hours, service ids,
            // address and work-order id sent below.
            final ProposalDetailItems item = proposalDetails.getProposalDetails().get(0);
            Logger.info("Work order id L " + item.getPpPsId());
            showProgress();
            ProviderApi providerApi = retrofit.create(ProviderApi.class);
            // Null address lines, state and zip become empty strings. The date is the text of the
            // date field, and the time is the spinner's selected label, which validateSelection
            // has already checked is a slot rather than the hint.
            providerApi.dispatchProposal(prefs.getString("AUTH_TOKEN", ""),
                    TimeZone.getDefault().getID(), item.getPpsTotalCost(),
                    FormatUtils.hoursToMinutes(String.valueOf(item.getPpsHours())),
                    item.getPpSId(), item.getPpUId(), item.getUaCity(), item.getUaId(),
                    item.getUaLine1() == null ? "" : item.getUaLine1(),
                    item.getUaLine2() == null ? "" : item.getUaLine2(),
                    item.getUaState() == null ? "" : item.getUaState(),
                    item.getUaZipCode() == null ? "" : item.getUaZipCode(),
                    item.getPpId(), item.getPpPriority(), item.getPpPsfId(), item.getPpSName(),
                    edtDatePicker.getText().toString(), spnAvailableTime.getSelectedItem().toString(),
                    parentId, userId, item.getPpPsId(), "2").enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    // A network failure only logs and hides the progress, leaving the screen open
                    // so the button can be pressed again.
                    Logger.info(t.getMessage());
                    hideProgress();
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    Logger.debug(call.toString());
                    Logger.debug(response.toString());
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // On success the quote email is requested before finishing, the
                            // DispatchSuccessful event goes to any EventBus subscribers, and the
                            // starting intent is returned with RESULT_OK and IS_REFRESH_NEEDED set
                            // to true.
                            sendQuoteEmail("spDispatch", item.getPpId());
                            showMessage(response.body().getMessage());
                            EventBus.getDefault().post(new DispatchSuccessful(true));
                            Intent intent = getIntent();
                            intent.putExtra("IS_REFRESH_NEEDED", true);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (response.errorBody() != null) {
                            // The error body is turned into an APIError by ApiErrorParser using
                            // the same Retrofit instance, and its message is shown.
                            final APIError error = ApiErrorParser.parse(response, retrofit);
                            showMessage(error.message());
                        }
                    } else {
                        showMessage(getString(R.string.msg_something_went_wrong));
                    }
                }
            });
        } else {
            showMessage(getString(R.string.msg_something_went_wrong));
        }
    }

    /**
     * This method is defined to load available times based on the selected
     * date and team user id.
     */
    private void loadAvailableTimes() {

        // Slots are requested for the account's own uId under login type 6 and for the selected
        // member under type 7. For example, a team account that picked member 55 asks for member
        // 55's slots. Other types send -1.
        int type = prefs.getInt("LOGIN_TYPE", -1);
        int newUserId = -1;
        User model = new Gson().fromJson(prefs.getString(
                "USER_INFO", ""), User.class);
        switch (type) {
            case 6:
                newUserId = model.getuId();
                break;
            case 7:
                newUserId = selectedTeamUserId;
                break;
            default:
                break;
        }

        // Offline, no request is made and the time spinner keeps its current entries; only the
        // no-internet snackbar is shown.
        if (NetworkHelper.isNetworkAvailable(this)) {
            final ProposalDetailItems item = proposalDetails.getProposalDetails().get(0);

            showProgress();
            // The slots of the last date or member go first, so none is sent with the new choice
            // when this request fails.
            spnAvailableTime.setAdapter(null);
            ProviderApi providerApi = retrofit.create(ProviderApi.class);
            // The zip code falls back to the string "0" when the detail has none.
            providerApi.getAvailableTimeEstimate(prefs.getString("AUTH_TOKEN", ""),
                    TimeZone.getDefault().getID(), FormatUtils.hoursToMinutes(String.valueOf(item.getPpsHours())),
                    item.getUaZipCode() != null ? item.getUaZipCode() : "0",
                    item.getPpSId(), item.getPpPsfId(), edtDatePicker.getText().toString(), newUserId).
                    enqueue(new Callback<AvailableTime>() {
                        @Override
                        public void onFailure(Call<AvailableTime> call, Throwable t) {
                            // A failed request only hides the progress, leaving the spinner
                            // without an adapter after the clearing above.
                            hideProgress();
                        }

                        @Override
                        public void onResponse(Call<AvailableTime> call,
                                      Response<AvailableTime> response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                if (response.body().getTimings().size() > 0) {
                                    spnAvailableTime.setVisibility(View.VISIBLE);
                                    // A hint entry goes at index 0 ahead of the returned timings,
                                    // so spinner position n maps to timing n-1 and
                                    // validateSelection treats position 0 as no choice. Two
                                    // timings give a spinner of three entries.
                                    final List<String> timings = new ArrayList<>();
                                    timings.add(getString(R.string.choose_time));
                                    timings.addAll(response.body().getTimings());
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                                            ProposalDispatchActivity.this, android.R.layout.
                                            simple_spinner_dropdown_item, timings);
                                    spnAvailableTime.setAdapter(adapter);
                                } else {
                                    // With no slots the spinner is hidden and the retry snackbar
                                    // is shown. That snackbar clears the adapter, so
                                    // validateSelection asks for availability.
                                    spnAvailableTime.setVisibility(View.GONE);
                                    showRetrySnackbar();
                                }
                            }
                        }
                    });
        } else {
            showSnackbar(parentLayout, getString(R.string.no_internet),
                    getString(R.string.info_retry_text));
        }
    }

    /**
     * This method is defined to load teams list.
     */
    private void loadTeams() {
        // Called from onCreate only for login type 7. Offline, it leaves the team spinner
        // unfilled, so validateSelection keeps asking for a team.
        if (NetworkHelper.isNetworkAvailable(this)) {
            showProgress();
            ProviderApi providerApi = retrofit.create(ProviderApi.class);
            providerApi.getTeamList(prefs.getString("AUTH_TOKEN", ""),
                    TimeZone.getDefault().getID()).enqueue(new Callback<TeamList>() {
                @Override
                public void onFailure(Call<TeamList> call, Throwable t) {
                    hideProgress();
                }

                @Override
                public void onResponse(Call<TeamList> call, Response<TeamList> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        final List<TeamItems> teams = response.body().getTeamList();
                        if (teams.size() > 0) {
                            spnTeam.setVisibility(View.VISIBLE);
                            // Names follow the response order after a hint entry, so spinner
                            // position p refers to teams.get(p - 1).
                            List<String> teamList = new ArrayList<>();
                            teamList.add(getString(R.string.choose_team));
                            for (TeamItems team : teams) {
                                teamList.add(team.getUProviderName());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(ProposalDispatchActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item, teamList);
                            spnTeam.setAdapter(adapter);
                            spnTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the hint entry
                                    if (position != 0) {
                                        // For example, selecting position 3 stores the uId of
                                        // teams.get(2) and refetches slots for that member and the
                                        // current date text.
                                        selectedTeamUserId = teams.get(position - 1).getUId();
                                        loadAvailableTimes();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // An empty team list hides the team spinner and shows the retry
                            // snackbar, whose action reopens the date picker rather than
                            // refetching teams.
                            spnTeam.setVisibility(View.GONE);
                            showRetrySnackbar();
                        }
                    }
                }
            });
        } else {
            showSnackbar(parentLayout, getString(R.string.no_internet),
                    getString(R.string.info_retry_text));
        }
    }

    /**
     * This method is defined to show snack bar when dispatch times not available.
     */
    private void showRetrySnackbar() {
        // Clearing the adapter makes getSelectedItem return null, so dispatch is refused with the
        // availability message until new slots load.
        spnAvailableTime.setAdapter(null);
        Snackbar.make(parentLayout, getString(R.string.ask_availability), Snackbar.LENGTH_SHORT)
                .setActionTextColor(Color.WHITE)
                .setAction(R.string.info_retry_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDatePicker();
                    }
                }).show();
    }

    /**
     * This method is defined to show date picker.
     */
    private void showDatePicker() {
        // The picker is limited to the work-order window: the first detail entry's start and end
        // strings are passed as the minimum and maximum date arguments.
        final ProposalDetailItems item = proposalDetails.getProposalDetails().get(0);
        final DatePickerDialogFragment datePicker = new DatePickerDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MINIMUM_DATE", item.getPpWoStart());
        bundle.putString("EXTRA_MAXIMUM_DATE", item.getPpWoEnd());
        datePicker.setArguments(bundle);
        datePicker.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * This method is defined to check time and team validation.
     *
     * @param isGroupLogin - value, tells whether account is group account or not.
     * @return true - Success, false = Failure
     */
    private boolean validateSelection(boolean isGroupLogin) {
        // Checks run in order and the first failure wins: for a team login with no team chosen,
        // the team message shows even if a time is set. With no adapter the selected item is null
        // and the availability message shows. Position 0 is the hint entry and gets the
        // choose-time message. Only a real slot, plus a team when required, returns true.
        int messageId = 0;
        if (isGroupLogin && spnTeam.getSelectedItemPosition() <= 0) {
            messageId = R.string.ask_team;
        } else if (spnAvailableTime.getSelectedItem() == null) {
            messageId = R.string.ask_availability;
        } else if (spnAvailableTime.getSelectedItemPosition() == 0) {
            messageId = R.string.choose_time;
        } else {
            return true;
        }
        showMessage(getString(messageId));
        return false;
    }
}
