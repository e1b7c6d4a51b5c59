/*
 * Lets a provider choose when a service form runs and, depending on the estimate type, its
 * frequency, team and payment card, then passes the filled form to a review screen. onCreate reads
 * the form and the saved card list from the intent, sums the chosen answers' minutes and cost, and
 * shows fields by estimate type: types 1 and 2 hide the date field, type 3 lists teams, and type 4
 * lists frequencies and payment methods. Picking a frequency, a team or a date asks the API for
 * free start times, which fill the time spinner and store the unbooked team on the form. The
 * proceed button validates the choices for types 3 and 4, copies card details onto the form and
 * starts the review screen with it. The form object, the totals and the card mode are shared by
 * all these steps, so the totals are recomputed before a frequency's time lookup sends the
 * minutes.
 */
package com.fentavex.provider.activity.estimation;

import util.FormatUtils;
import util.Logger;
import util.NetworkHelper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import base.BaseActivity;
import dialog.DatePickerDialogFragment;
import app.ui.CardNumberFormatter;
import app.ui.ExpiryDateFormatter;
import app.ui.PreferenceStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.model.AvailableTime;
import com.fentavex.provider.model.CardInfo;
import com.fentavex.provider.model.ServiceFormAnswers;
import com.fentavex.provider.model.ServiceFormQuestions;
import com.fentavex.provider.model.ServiceFormSubmission;
import com.fentavex.provider.model.ServiceFrequency;
import com.fentavex.provider.model.TeamItems;
import com.fentavex.provider.model.TeamList;

import net.ellazo.ProviderApi;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Implements the date picker's listener, so onDateSelected receives the chosen date text that
 * drives the time lookups.
 */
public class ScheduleAppoinmentActivity extends BaseActivity implements DatePickerDialogFragment.DatePickerListener {

    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.txtTime)
    AppCompatTextView txtTime;
    @BindView(R.id.btnProceed)
    AppCompatButton btnProceed;
    @BindView(R.id.linearBottom)
    LinearLayout linearBottom;
    @BindView(R.id.spnPriority)
    AppCompatSpinner spnPriority;
    @BindView(R.id.spnFrequency)
    AppCompatSpinner spnFrequency;
    @BindView(R.id.edtDatePicker)
    AppCompatEditText edtDatePicker;
    @BindView(R.id.inputLayoutDate)
    TextInputLayout inputLayoutDate;
    @BindView(R.id.spnAvailableTime)
    AppCompatSpinner spnAvailableTime;
    @BindView(R.id.spnPayment)
    AppCompatSpinner spnPayment;
    @BindView(R.id.txtExistingCard)
    AppCompatTextView txtExistingCard;
    @BindView(R.id.txtExistingCardLine)
    AppCompatTextView txtExistingCardLine;
    @BindView(R.id.txtNewCard)
    AppCompatTextView txtNewCard;
    @BindView(R.id.txtNewCardLine)
    AppCompatTextView txtNewCardLine;
    @BindView(R.id.linearCardTypes)
    LinearLayout linearCardTypes;
    @BindView(R.id.spnExistingCard)
    AppCompatSpinner spnExistingCard;
    @BindView(R.id.edtCreditCard)
    AppCompatEditText edtCreditCard;
    @BindView(R.id.inputEditCreditCard)
    TextInputLayout inputEditCreditCard;
    @BindView(R.id.edtExpiry)
    AppCompatEditText edtExpiry;
    @BindView(R.id.txtInputExpiry)
    TextInputLayout txtInputExpiry;
    @BindView(R.id.edtCVV)
    AppCompatEditText edtCVV;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.spnTeam)
    AppCompatSpinner spnTeam;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Frequency options from the form. Spinner position p maps to entry p - 1, because position 0
     * holds the prompt.
     */
    private List frequencies;
    /**
     * Cards from the intent, indexed one-to-one with the saved-card spinner. That spinner has no
     * prompt row, so its position picks the card directly.
     */
    private List cards;
    private ServiceFormSubmission formSubmission;
    /**
     * Id of the team chosen in the team spinner. It stays 0 until a team other than the prompt is
     * picked, and it is sent with each team time lookup.
     */
    private int selectedTeamId = 0;
    /**
     * Rewritten by each updateTotals call: the sum of the chosen options' minutes, and their cost
     * times the last multiplier. The minutes go to time lookups and the cost goes to the form.
     */
    private double totalMinutes = 0;
    private double totalCost = 0;
    /**
     * True while the new-card fields are shown. The proceed handler then validates typed card
     * details instead of using the card picked from the list.
     */
    private boolean newCardMode = false;

    @Inject
    PreferenceStore prefs;
    @Inject
    Retrofit apiFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.content_schedule_appoinment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound and dependencies injected before anything below runs, since the totals
        // text, the spinners and loadTeams all use them. prefs and apiFactory stay null until
        // injection.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectScheduleAppoinmentActivity(this);

        // Both extras must be present. The card list's size is read at once and the form drives
        // every later step, so a missing extra throws here.
        formSubmission = getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION");
        cards = getIntent().getParcelableArrayListExtra("EXTRA_CARD_LIST");
        Logger.debug("customerCards" + cards.size());
        frequencies = formSubmission.getFrequency();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.toolbar_title_schedules_appoinment));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnProceed.setTypeface(btnProceed.getTypeface(), Typeface.BOLD);
        spnAvailableTime.setVisibility(View.GONE);

        // A multiplier of 1 shows the raw totals until a frequency supplies its own. For example,
        // options of 30 and 45 minutes costing 20 and 35 give 75 minutes and a cost of 55.
        updateTotals(1);

        edtExpiry.addTextChangedListener(new ExpiryDateFormatter(edtExpiry));
        edtCreditCard.addTextChangedListener(new CardNumberFormatter(edtCreditCard));

        edtDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });


        // The estimate type picks the visible fields. Any type outside 1 to 4 keeps the layout
        // defaults.
        switch (formSubmission.getEstimateType()) {
            case 1:
            case 2:
                edtDatePicker.setVisibility(View.GONE);
                break;
            case 3:
                inputLayoutDate.setVisibility(View.VISIBLE);
                spnTeam.setVisibility(View.VISIBLE);
                spnFrequency.setVisibility(View.GONE);
                break;

            case 4:
                populateFrequencies();
                spnFrequency.setVisibility(View.VISIBLE);
                edtDatePicker.setVisibility(View.VISIBLE);
                // When the estimate is being updated, the payment spinner is hidden and proceed
                // skips every payment check.
                spnPayment.setVisibility(formSubmission.isEstimateUpdate() ? View.GONE : View.VISIBLE);


                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_dropdown_item,
                        getResources().getStringArray(R.array.sp_payment));
                spnPayment.setAdapter(adapter);
                break;
        }

        spnPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is not stored on the form, so the last real choice stays there if the
                // list returns to the prompt.
                if (position > 0) {
                    Logger.debug("position" + position);
                    formSubmission.setWotPaymentType(position);
                }

                Logger.debug("position oute" + position);
                Logger.debug("position oute" + formSubmission.getWotPaymentType());

                // Position 3 is the same index the proceed handler treats as card payment. Only it
                // shows the card fields and fills the saved-card list.
                if (position == 3) {
                    linearCardTypes.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.VISIBLE);

                    populateCards();

                } else {
                    linearCardTypes.setVisibility(View.GONE);
                    cardView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Teams load last, after the listeners are set, and only for type 3. Picking a team later
        // triggers that team's time lookup.
        if (formSubmission.getEstimateType() == 3){
            loadTeams();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity and returns to the previous screen. The action item
        // runs handleMenuAction.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_menu:
                handleMenuAction();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Resets the totals and sums every option of every selected question, then scales only the
     * cost by the given multiplier; minutes are never scaled. With 75 minutes, a cost of 55 and a
     * multiplier of 1.5, the cost becomes 82.5 and the minutes stay 75.
     */
    private void updateTotals(double tax) {
        totalMinutes = 0;
        totalCost = 0;

        for (ServiceFormQuestions question : formSubmission.getSelectedQsnAndAnswers()) {
            for (ServiceFormAnswers options : question.getSqOptions()) {
                totalMinutes += options.getSqaMinutes();
                totalCost += options.getSqaCost();
                Logger.debug("Total cost inside for loop : "+totalCost);
            }
        }

        totalCost = tax * totalCost;
        Logger.debug("TOTAL _ AMOUNT : "+totalCost);
        Logger.debug("TOTAL _ TIME : "+totalMinutes);


        // The minutes are cut to an int before formatting, so 82.9 minutes shows as 82.
        String string = getString(R.string.txt_total_time, FormatUtils.formatHours((int) totalMinutes));

        // Both spans need the two characters named below to be present, with the first before the
        // second, since setSpan throws on a negative or reversed range.
        Spannable spannable = new SpannableString(string);

        // Style the part between the first 'd' and the first 'b' of the text
        spannable.setSpan(new RelativeSizeSpan(1.0f),
                string.indexOf(100) + 1,
                string.indexOf(98),
                0);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                string.indexOf(100) + 1,
                string.indexOf(98),
                0);

        txtTime.setText(spannable);

    }


    /**
     * Fetches free start times for the picked date, the total minutes, the service, the zip code
     * and the given frequency id. With no network it only shows a retry snackbar, and the time
     * spinner keeps its old entries.
     */
    private void loadTimesForFrequency(int frequencyId) {
        if (NetworkHelper.isNetworkAvailable(this)) {
            showProgress();
            // Times of the last date go first, so a failed lookup leaves none to submit.
            spnAvailableTime.setAdapter(null);
            ProviderApi providerApi = apiFactory.create(ProviderApi.class);
            // The saved token goes with each request. A missing token is sent as an empty string.
            String token = prefs.getString("AUTH_TOKEN", "");

            // Sends the device time zone id, and the date exactly as the date field shows it.
            providerApi.getAvailableTime(token, TimeZone.getDefault().getID(),
                    formSubmission.getUserZipCode(),
                    totalMinutes,
                    formSubmission.getServiceId(),
                    frequencyId,
                    edtDatePicker.getText().toString())
                    .enqueue(new Callback<AvailableTime>() {
                        @Override
                        public void onResponse(Call<AvailableTime> call, Response<AvailableTime> response) {
                            hideProgress();
                            // An unsuccessful response or a failure only clears the progress
                            // indicator. The time spinner stays empty, as the request left it.
                            if (response.isSuccessful()) {
                                // The body is read only for successful responses. The prompt entry
                                // goes first, so position 0 means no time chosen, which the
                                // validators reject.
                                if (response.body().getTimings().size() > 0) {

                                    spnAvailableTime.setVisibility(View.VISIBLE);

                                    List<String> list = new ArrayList<>();
                                    list.add(getString(R.string.txt_select_time));
                                    list.addAll(response.body().getTimings());

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(ScheduleAppoinmentActivity.this,
                                            android.R.layout.simple_spinner_dropdown_item, list);
                                    spnAvailableTime.setAdapter(adapter);

                                    // The unbooked team from the same response is stored on the
                                    // form alongside the offered times.
                                    formSubmission.setUnBookedTeam(response.body().getUnBookedTeam());

                                } else {
                                    // An empty list hides the spinner and offers another date
                                    // through the snackbar.
                                    spnAvailableTime.setVisibility(View.GONE);
                                    handleNoAvailableTimes();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AvailableTime> call, Throwable t) {
                            hideProgress();
                        }
                    });
        } else {
            showSnackbar(parentLayout, getString(R.string.str_no_net), getString(R.string.str_btn_retry));
        }
    }

    /**
     * Same flow as loadTimesForFrequency, but through the estimate endpoint. It passes 1 as the
     * fifth argument and selectedTeamId last, and here the minutes come before the zip code.
     */
    private void loadTimesForTeam(int frequencyId) {
        if (NetworkHelper.isNetworkAvailable(this)) {
            showProgress();
            // Times of the last date go first, so a failed lookup leaves none to submit.
            spnAvailableTime.setAdapter(null);
            ProviderApi providerApi = apiFactory.create(ProviderApi.class);
            String token = prefs.getString("AUTH_TOKEN", "");

            providerApi.getAvailableTimeEstimate(token, TimeZone.getDefault().getID(),
                    totalMinutes,
                    formSubmission.getUserZipCode(),
                    formSubmission.getServiceId(),
                    1,
                    edtDatePicker.getText().toString(),
                    selectedTeamId)
                    .enqueue(new Callback<AvailableTime>() {
                        @Override
                        public void onResponse(Call<AvailableTime> call, Response<AvailableTime> response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                if (response.body().getTimings().size() > 0) {

                                    spnAvailableTime.setVisibility(View.VISIBLE);

                                    List<String> list = new ArrayList<>();
                                    list.add(getString(R.string.txt_select_time));
                                    list.addAll(response.body().getTimings());

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(ScheduleAppoinmentActivity.this,
                                            android.R.layout.simple_spinner_dropdown_item, list);
                                    spnAvailableTime.setAdapter(adapter);

                                    formSubmission.setUnBookedTeam(response.body().getUnBookedTeam());

                                } else {
                                    spnAvailableTime.setVisibility(View.GONE);
                                    handleNoAvailableTimes();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AvailableTime> call, Throwable t) {
                            hideProgress();
                        }
                    });
        } else {
            showSnackbar(parentLayout, getString(R.string.str_no_net), getString(R.string.str_btn_retry));
        }
    }

    /**
     * Fetches the provider's teams and fills the team spinner with a prompt row, then one name per
     * team.
     */
    private void loadTeams() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            showProgress();
            ProviderApi providerApi = apiFactory.create(ProviderApi.class);
            String token = prefs.getString("AUTH_TOKEN", "");

            providerApi.getTeamList(token, TimeZone.getDefault().getID())
                    .enqueue(new Callback<TeamList>() {
                        @Override
                        public void onResponse(Call<TeamList> call, Response<TeamList> response) {
                            hideProgress();
                            if (response.isSuccessful()) {

                                // The list is final so the selection listener below can index it.
                                // Spinner position p picks teams.get(p - 1), so position 3 picks
                                // the third team.
                                final List<TeamItems> teams = response.body().getTeamList();
                                if (teams.size() > 0) {

                                    spnTeam.setVisibility(View.VISIBLE);

                                    List<String> list = new ArrayList<>();
                                    list.add(getString(R.string.txt_select_team));
                                    for (TeamItems item : teams) {
                                        list.add(item.getUProviderName());
                                    }


                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(ScheduleAppoinmentActivity.this,
                                            android.R.layout.simple_spinner_dropdown_item, list);
                                    spnTeam.setAdapter(adapter);

                                    spnTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // Position 0 is the prompt, and a spinner reports its
                                            // first item once after the adapter is set, so that
                                            // call is ignored. A real choice stores the team id
                                            // and fetches that team's times.
                                            if (position != 0) {
                                                selectedTeamId = teams.get(position - 1).getUId();

                                                loadTimesForTeam(1);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });


                                } else {
                                    // An empty team list hides the spinner and shows the no-time
                                    // snackbar.
                                    spnTeam.setVisibility(View.GONE);
                                    handleNoAvailableTimes();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<TeamList> call, Throwable t) {
                            hideProgress();
                        }
                    });
        } else {
            showSnackbar(parentLayout, getString(R.string.str_no_net), getString(R.string.str_btn_retry));
        }
    }


    /**
     * Handles proceed and the two card-mode tabs. Proceed validates by estimate type and returns
     * at the first error, then calls proceedToReview; for types other than 3 and 4 it returns
     * without doing anything.
     */
    @OnClick({R.id.btnProceed, R.id.txtExistingCard, R.id.txtNewCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnProceed:
                switch (formSubmission.getEstimateType()) {
                    default:
                        return;
                    case 3:
                        if (!validateTeamAndTime()) return;
                        break;
                    case 4:
                        if (!validateFrequencyAndTime()) return;

                        if (formSubmission.isEstimateUpdate())
                            break;

                        // Position 0 means no payment method was chosen.
                        if (spnPayment.getSelectedItemPosition() == 0) {
                            showMessage(getString(R.string.error_payment_selection));
                            return;
                        }

                        if (spnPayment.getSelectedItemPosition() == 3) {

                            // A new card goes through the field checks and then
                            // saveCardAndProceed, which starts the review itself. This path
                            // therefore returns instead of falling through to proceedToReview
                            // below.
                            if (newCardMode) {
                                if (validateCardDetails()) {
                                    saveCardAndProceed();
                                    return;
                                } else {
                                    return;
                                }
                            }

                            // A saved card still needs a CVV of at least three characters. Its
                            // spinner position indexes cards directly, and the number is sent as 0
                            // so the card id identifies the card.
                            if (TextUtils.isEmpty(edtCVV.getText().toString()) || edtCVV.getText().toString().length() < 3){
                                showMessage(getString(R.string.str_err_invalid_cvv));
                                return;
                            } else {
                                formSubmission.setCreditCardId(((CardInfo) cards.get(spnExistingCard.getSelectedItemPosition())).getCcId());
                                formSubmission.setCreditCardNumber(0L);
                                // Kept as typed, so a CVV of "012" keeps its leading zero.
                                formSubmission.setCreditCardCvv(edtCVV.getText().toString());
                            }
                        }

                        break;
                }
                proceedToReview();
                break;

            // Switching to saved cards hides the new-card fields, resets the list to its first
            // card and clears the CVV, so a code typed in one mode is not carried into the other.
            case R.id.txtExistingCard:
                newCardMode = false;
                txtExistingCard.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                txtNewCard.setTextColor(ContextCompat.getColor(this,R.color.md_grey_500));

                inputEditCreditCard.setVisibility(View.GONE);
                spnExistingCard.setVisibility(View.VISIBLE);
                spnExistingCard.setSelection(0);
                txtInputExpiry.setVisibility(View.GONE);
                edtExpiry.setEnabled(false);
                edtCVV.setText("");

                txtExistingCardLine.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                txtNewCardLine.setBackgroundColor(0);
                break;
            // Switching to a new card clears the expiry and CVV and enables the expiry field that
            // saved-card mode disables.
            case R.id.txtNewCard:
                newCardMode = true;
                txtExistingCard.setTextColor(ContextCompat.getColor(this,R.color.md_grey_500));
                txtNewCard.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));


                inputEditCreditCard.setVisibility(View.VISIBLE);
                spnExistingCard.setVisibility(View.GONE);
                edtExpiry.setText("");
                edtCVV.setText("");
                edtExpiry.setEnabled(true);
                txtInputExpiry.setVisibility(View.VISIBLE);

                txtExistingCardLine.setBackgroundColor(0);
                txtNewCardLine.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
                break;
        }
    }

    /**
     * Copies the date, the time, the frequency for type 4, a priority of 2 and the total cost onto
     * the form, then starts the review screen with it.
     */
    private void proceedToReview() {
        formSubmission.setServiceStartDate(edtDatePicker.getText().toString());
        // The time is copied only when the spinner has a selected item. After a failed lookup it
        // has none, and the form keeps whatever time it already held.
        if (spnAvailableTime.getSelectedItem() != null) {
            formSubmission.setServiceStartTime(spnAvailableTime.getSelectedItem().toString());
        }

        // For type 4, the frequency spinner position less one picks the entry.
        // validateFrequencyAndTime has already rejected position 0 on every path here, so the
        // index is never -1.
        if (formSubmission.getEstimateType() == 4) {

            formSubmission.setWoServiceFrequencyId(((ServiceFrequency) frequencies.get(spnFrequency.getSelectedItemPosition() - 1)).getPsfId());
            formSubmission.setPsfMultiplier(((ServiceFrequency) frequencies.get(spnFrequency.getSelectedItemPosition() - 1)).getPsfMultiplier());
            formSubmission.setWoServiceFrequencyName(((ServiceFrequency) frequencies.get(spnFrequency.getSelectedItemPosition() - 1)).getSfDisplay());
        }

        // Priority is set to 2 on every submission.
        formSubmission.setServicePriority(2);
        // The cost comes from the most recent updateTotals call, so it reflects the last frequency
        // picked.
        formSubmission.setServiceTotalCost(totalCost);

        Intent intent = new Intent(this, ServiceReviewActivity.class);
        intent.putExtra("EXTRA_FORM_SUBMISSION", formSubmission);
        startActivity(intent);
    }

    /**
     * Clears the time choices and offers a retry that reopens the date picker. Picking a date then
     * reruns the lookup through onDateSelected.
     */
    private void handleNoAvailableTimes() {
        spnAvailableTime.setAdapter(null);
        Snackbar.make(parentLayout, getString(R.string.error_no_available_time), Snackbar.LENGTH_SHORT)
                .setDuration(Snackbar.LENGTH_SHORT)
                .setAction(R.string.str_btn_retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker();
                    }
                })
                .show();
    }

    /**
     * Checks a split month/year pair. Both parts must parse as integers, the month must be at most
     * 12, the year at most 30 years past the current year, and the date must not fall before the
     * current month. With a current year Y, month 13 fails the month test and year Y + 31 fails
     * the year limit.
     */
    private boolean isValidExpiry(String[] splited) {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to match the typed month.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        Logger.debug("current year : " + year + " crn month : " + currentMonth);

        int maxYear = year + 30;

        int inputMonth, inputYear;
        try {
            inputMonth = Integer.valueOf(splited[0]);
            inputYear = Integer.valueOf(splited[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
            // A month with no year after the slash splits into one part.
            return false;
        }

        // A month of 0 is not caught here, but the non-lenient parse below rejects 00 and the
        // method returns false.
        if (inputMonth > 12) {
            return false;
        }

        if (inputYear > maxYear) {
            return false;
        }

        try {
            // Non-lenient parsing rejects out-of-range fields instead of rolling them over. With
            // the yyyy pattern, a two-digit year such as 29 is read literally as year 29, so it
            // falls before now and fails.
            SimpleDateFormat format = new SimpleDateFormat("MM/yyyy", Locale.US);
            format.setLenient(false);

            Date expiry = format.parse(splited[0] + "/" + splited[1]);
            // The current month is parsed the same way, so now is the first day of this month. A
            // card expiring this month passes through the equals test.
            Date now = format.parse(currentMonth + "/" + year);

            Logger.debug("now "+now);

            Logger.debug("expiry.equals(new Date()" + expiry.equals(now));
            Logger.debug("expiry.after(new Date()" + expiry.after(now));

            return expiry.after(now) || expiry.equals(now);

        } catch (ParseException pe) {
            pe.printStackTrace();
            //date is invalid
            return false;
        }
    }

    /**
     * Fills the saved-card spinner with one label per card and no prompt row, so positions line up
     * with cards. With saved cards it switches to saved-card mode; with none it switches to
     * new-card mode and hides the tabs and the list.
     */
    private void populateCards() {
        ArrayList<String> cardList = new ArrayList<>();

        if (cards.size() > 0) {
            linearCardTypes.setVisibility(View.VISIBLE);
            spnExistingCard.setVisibility(View.VISIBLE);

            // performClick runs onViewClicked, which resets the mode, colors and fields exactly as
            // a tap would.
            txtExistingCard.performClick();


            for (CardInfo card : (List<CardInfo>) cards) {
                // Each label is built from the card type name and the stored number with every 'x'
                // removed.
                cardList.add(getString(R.string.str_credit_cards,
                        FormatUtils.getCardTypeName(card.getCcType()),
                        card.getCcNumber().replace("x", "")));
            }

        } else {
            newCardMode = true;
            txtNewCard.performClick();

            linearCardTypes.setVisibility(View.GONE);
            spnExistingCard.setVisibility(View.GONE);
            inputEditCreditCard.setVisibility(View.VISIBLE);
            txtInputExpiry.setVisibility(View.VISIBLE);

        }

        // The adapter is set even when the list is empty, so an empty list replaces any earlier
        // cards.
        ArrayAdapter<String> cardAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cardList);
        spnExistingCard.setAdapter(cardAdapter);

    }


    /**
     * Builds the frequency spinner from a prompt row and then one display name per frequency, and
     * fills the priority spinner from resources. It wires frequency picks to recompute the totals;
     * for types other than 1 and 2 it also reveals the date field and reloads times.
     */
    private void populateFrequencies() {
        List<String> freqList = new ArrayList<>();
        freqList.add(getString(R.string.txt_select_frequency));

        for (ServiceFrequency frequency : (List<ServiceFrequency>) frequencies) {
            freqList.add(frequency.getSfDisplay());
        }

        ArrayAdapter<String> priorityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.sp_priorities));
        spnPriority.setAdapter(priorityAdapter);

        ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, freqList);
        spnFrequency.setAdapter(frequencyAdapter);

        spnFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {

                    if (formSubmission.getEstimateType() == 1 || formSubmission.getEstimateType() == 2) {
                        updateTotals(((ServiceFrequency) frequencies.get(position - 1)).getPsfMultiplier());
                    } else {
                        inputLayoutDate.setVisibility(View.VISIBLE);

                        // The chosen frequency's multiplier scales the cost before the lookup
                        // sends the minutes. A multiplier of 0.9 turns a cost of 55 into 49.5.
                        updateTotals(((ServiceFrequency) frequencies.get(position - 1)).getPsfMultiplier());

                        loadTimesForFrequency(((ServiceFrequency) frequencies.get(position - 1)).getPsfId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Opens the picker. The chosen date comes back through onDateSelected.
     */
    private void showDatePicker() {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Shows the date, then reloads times. Type 4 needs a frequency first and uses its id, type 3
     * uses the team lookup, and other types use the frequency id already on the form.
     */
    @Override
    public void onDateSelected(String date) {
        edtDatePicker.setText(date);

        int frequencyId;

        if (formSubmission.getEstimateType() == 4) {
            // Without a chosen frequency there is no id to send, so the time spinner is hidden and
            // the user is asked to pick one.
            if (spnFrequency.getSelectedItemPosition() == 0) {
                showMessage(getString(R.string.err_select_frequency));
                spnAvailableTime.setVisibility(View.GONE);
                return;
            }
            frequencyId = ((ServiceFrequency) frequencies.get(spnFrequency.getSelectedItemPosition() - 1)).getPsfId();
        } else if (formSubmission.getEstimateType() == 3) {
            loadTimesForTeam(1);
            return;
        } else {
            frequencyId = formSubmission.getWoServiceFrequencyId();
        }

        loadTimesForFrequency(frequencyId);
    }

    /**
     * Checks the typed card fields in order and shows only the first failure: empty number, empty
     * expiry, empty CVV, fewer than 13 digits once spaces are removed, then a CVV shorter than 3.
     * The expiry's content is checked later, by saveCardAndProceed.
     */
    private boolean validateCardDetails() {


        int error;

        if (TextUtils.isEmpty(edtCreditCard.getText().toString())) {
            error = R.string.error_empty_card_no;
        } else if (TextUtils.isEmpty(edtExpiry.getText().toString())) {
            error = R.string.str_err_invalid_exp_date;
        } else if (TextUtils.isEmpty(edtCVV.getText().toString())) {
            error = R.string.error_empty_cvv;
        } else if (edtCreditCard.getText().toString().replace(" ", "").length() < 13) {
            error = R.string.str_err_invalid_card;
        } else if (edtCVV.getText().toString().length() < 3) {
            error = R.string.str_err_invalid_cvv;
        } else {
            return true;
        }


        showMessage(getString(error));
        return false;
    }


    /**
     * The null check comes before the position check. With no adapter there is no selected item,
     * which means no times were found, and that case gets its own message.
     */
    private boolean validateFrequencyAndTime() {
        int error;

        if (spnFrequency.getSelectedItemPosition() == 0) {
            error = R.string.txt_select_frequency;
        } else if (spnAvailableTime.getSelectedItem() == null) {
            error = R.string.error_no_available_time;
        } else if (spnAvailableTime.getSelectedItemPosition() == 0) {
            error = R.string.txt_select_time;
        } else {
            return true;
        }

        showMessage(getString(error));

        return false;
    }

    /**
     * Same order as validateFrequencyAndTime, with the team prompt at position 0 taking the place
     * of the frequency.
     */
    private boolean validateTeamAndTime() {
        int error;

        if (spnTeam.getSelectedItemPosition() == 0) {
            error = R.string.err_select_team;
        } else if (spnAvailableTime.getSelectedItem() == null) {
            error = R.string.error_no_available_time;
        } else if (spnAvailableTime.getSelectedItemPosition() == 0) {
            error = R.string.txt_select_time;
        } else {
            return true;
        }

        showMessage(getString(error));

        return false;
    }


    /**
     * Requires a slash in the expiry and validates the split parts. It then writes the card number
     * or id, the expiry and the CVV onto the form and starts the review.
     */
    private void saveCardAndProceed() {

        if (edtExpiry.getText().toString().contains("/")) {
            String[] splitExp = edtExpiry.getText().toString().split("/");
            if (!isValidExpiry(splitExp)) {
                showMessage(getString(R.string.str_err_invalid_exp_date));
                return;
            }

            if (newCardMode) {
                // Spaces from formatting are removed before conversion, and any other non-digit
                // makes Long.valueOf throw. A new card gets id -1 and a detected type.
                formSubmission.setCreditCardNumber(Long.valueOf(edtCreditCard.getText().toString().replace(" ", "")));
                formSubmission.setCreditCardId(-1);
                formSubmission.setCcType(detectCardType(edtCreditCard.getText().toString().replace(" ", "")));
            } else {
                formSubmission.setCreditCardId(((CardInfo) cards.get(spnExistingCard.getSelectedItemPosition())).getCcId());
                formSubmission.setCreditCardNumber(0L);
            }

            // These parts have passed isValidExpiry, so the conversions succeed. Any parts after a
            // second slash are ignored.
            formSubmission.setCreditCardExpirtyMonth(Integer.valueOf(splitExp[0]));
            formSubmission.setCreditCardExpriryYear(Integer.valueOf(splitExp[1]));
            formSubmission.setCreditCardCvv(edtCVV.getText().toString());
            proceedToReview();
        } else {
            showMessage(getString(R.string.str_err_invalid_exp_date));
        }
    }


    /**
     * Strips spaces and dashes, then returns the name of a pattern the number matches, or "-1"
     * when none matches. Patterns are tried in HashMap iteration order, which Java leaves
     * unspecified. A number that fits two patterns, such as a 16-digit number starting 4026 that
     * fits both the leading-4 pattern and the 4026 prefix, may therefore get either name.
     */
    public String detectCardType(String number) {
        String cardNo = number.replace(" ", "").replace("-", "");

        Map<String, String> CARDS;

        // Create and fill the Map of card types and regexs
        CARDS = new HashMap<>();
        // A 16-digit number starting with 4 and no listed longer prefix matches only this first
        // pattern.
        CARDS.put("^4[0-9]{12}(?:[0-9]{3})?$", "VISA");
        CARDS.put("^5[1-5][0-9]{14}$", "MASTERCARD");
        CARDS.put("^3[47][0-9]{13}$", "AMEX");
        CARDS.put("^3(?:0[0-5]|[68][0-9])[0-9]{11}$", "DINERS");
        CARDS.put("^6(?:011|5[0-9]{2})[0-9]{12}$", "DISCOVER");
        CARDS.put("^(?:2131|1800|35\\d{3})\\d{11}$", "JCB");
        CARDS.put("^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390)\\d+$", "MAESTRO");
        CARDS.put("^(62|88)\\d+$", "UNIONPAY");
        CARDS.put("^(4026|417500|4405|4508|4844|4913|4917)\\d+$", "ELECTRON");
        CARDS.put("^(5019)\\d+$", "DANKORT");
        CARDS.put("^(636)\\d+$", "INTERPAYMENT");

        // Find out what card type it is. It will leave cardType as null if it isn't found
        String cardType = null;
        for (String regex : CARDS.keySet()) {
            if (cardNo.matches(regex)) {
                cardType = CARDS.get(regex);
                break;
            }
        }
        // The string "-1" marks no match, and it is the value the form then stores as the card
        // type.
        return cardType != null ? cardType : "-1";
    }
}
