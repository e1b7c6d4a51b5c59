/*
 * Shows a review of a service request that arrives in the intent as a ServiceFormSubmission, and
 * lets the provider confirm or edit the price before sending it as a new estimate, an estimate
 * update or a work order. onCreate reads the submission, populateReview fills the customer and
 * schedule fields and builds the question card while collecting selectedQuestions, and
 * calculateTotal puts the computed price into edtPrice. On proceed, onViewClicked checks the price
 * and picks one of three submit methods. Each one sends selectedQuestions as JSON together with
 * the form fields and the edited price. On success it opens a success screen and uploads every
 * attached image.
 */
package com.fentavex.provider.activity.estimation;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import net.ellazo.ProviderApi;

import base.BaseActivity;

import app.ui.PreferenceStore;

import util.ApiErrorParser;
import util.FormatUtils;
import util.Logger;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.workorders.WorkorderSuccessActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.ServiceFormAnswers;
import com.fentavex.provider.model.ServiceFormQuestions;
import com.fentavex.provider.model.ServiceFormSubmission;
import com.fentavex.provider.model.Token;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceReviewActivity extends BaseActivity {
    /**
     * Holds the questions that populateReview actually displays. Free-text questions with an empty
     * answer and option questions with no options are left out. This list, not the full
     * submission, is what all three submit methods send as the question payload. It is filled only
     * once, because populateReview runs only from onCreate.
     */
    List selectedQuestions = new ArrayList();
    /**
     * Neither this field nor prefs is assigned in this class; onCreate passes the activity to the
     * app component's inject call before any request is built.
     */
    Retrofit retrofit;

    /**
     * The "AUTH_TOKEN" entry read here with an empty default is sent as the first argument of
     * every request.
     */
    PreferenceStore prefs;
    @BindView(R.id.btn_proceed)
    AppCompatButton btnProceed;
    @BindView(R.id.card_questions)
    CardView cardQuestions;
    @BindView(R.id.edt_price)
    AppCompatEditText edtPrice;
    @BindView(R.id.linear_include)
    LinearLayout linearInclude;
    @BindView(R.id.linear_questions)
    LinearLayout linearQuestions;
    @BindView(R.id.relative_frequency)
    RelativeLayout relativeFrequency;
    @BindView(R.id.relative_frequency_total)
    RelativeLayout relativeFrequencyTotal;
    @BindView(R.id.relative_sub_total)
    RelativeLayout relativeSubTotal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_address_line)
    AppCompatTextView txtAddressLine;
    @BindView(R.id.txt_date_time)
    AppCompatTextView txtDateTime;
    @BindView(R.id.txt_date_time_caption)
    AppCompatTextView txtDateTimeCaption;
    @BindView(R.id.txt_email)
    AppCompatTextView txtEmail;
    @BindView(R.id.txt_frequency)
    AppCompatTextView txtFrequency;
    @BindView(R.id.txt_frequency_calculate)
    AppCompatTextView txtFrequencyCalculate;
    @BindView(R.id.txt_frequency_calculate_caption)
    AppCompatTextView txtFrequencyCalculateCaption;
    @BindView(R.id.txt_frequency_caption)
    AppCompatTextView txtFrequencyCaption;
    @BindView(R.id.txt_hours)
    AppCompatTextView txtHours;
    @BindView(R.id.txt_hours_caption)
    AppCompatTextView txtHoursCaption;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_phone)
    AppCompatTextView txtPhone;
    @BindView(R.id.txt_service)
    AppCompatTextView txtService;
    @BindView(R.id.txt_service_caption)
    AppCompatTextView txtServiceCaption;
    @BindView(R.id.txt_state)
    AppCompatTextView txtState;
    @BindView(R.id.txt_sub_total)
    AppCompatTextView txtSubTotal;
    @BindView(R.id.txt_sub_total_caption)
    AppCompatTextView txtSubTotalCaption;
    /**
     * Pattern "#,###.00" keeps grouping and exactly two decimals but no leading zero: 1234.5 gives
     * "1,234.50" and 0.5 gives ".50". It is created in onCreate before populateReview, which uses
     * it for option prices.
     */
    private DecimalFormat decimalFormat;
    /**
     * Read from the "EXTRA_FORM_SUBMISSION" extra and dereferenced without null checks throughout,
     * so the caller must always supply it.
     */
    private ServiceFormSubmission formSubmission;
    private double subTotal = 0.0d;
    private double estimatedPrice = 0.0d;

    // Sums the cost of every selected answer and applies the frequency multiplier.
    private void calculateTotal() {
        // Reset first so that a second call does not add the costs on top of the previous sum.
        this.subTotal = 0.0d;
        for (ServiceFormQuestions questions : this.formSubmission.getSelectedQsnAndAnswers()) {
            for (ServiceFormAnswers answer : questions.getSqOptions()) {
                this.subTotal += answer.getSqaCost();
            }
        }
        // Example: selected options costing 40 and 25 with a multiplier of 1.5 give subTotal 65
        // and estimatedPrice 97.5.
        this.estimatedPrice = this.formSubmission.getPsfMultiplier() * this.subTotal;
        // Locale.US keeps a dot as the decimal separator, so 97.5 becomes "97.50". That is the
        // form Double.parseDouble reads back from edtPrice when submitting.
        this.edtPrice.setText(getString(R.string.price_format, String.format(java.util.Locale.US, "%.2f", this.estimatedPrice)));
        // The subtotal label shows the submission's getServiceTotalCost, not the subTotal summed
        // above.
        this.txtSubTotal.setText(getString(R.string.dollar_amount, this.decimalFormat.format(this.formSubmission.getServiceTotalCost())));
        // Puts the cursor after the last character so editing the price starts at its end.
        this.edtPrice.setSelection(this.edtPrice.getText().toString().length());
    }

    /**
     * Re-parses the Gson output of selectedQuestions and copies each element into a new JSONArray,
     * which is the type the API methods take. Every element must be a JSON object, or
     * getJSONObject throws. Any parse error is caught and null is returned, and that null is
     * passed on to the request unchanged.
     */
    private JSONArray toJsonArray(String json) {
        try {
            JSONArray source = new JSONArray(json);
            JSONArray array = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                JSONObject item = source.getJSONObject(i);
                System.out.println(item);
                array.put(item);
            }
            return array;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used for estimate type 4. It sends the same field sequence as submitEstimate, but passes the
     * submission's payment type where the estimate call passes "", and adds a trailing "2". A
     * success produces a work order id.
     */
    private void submitWorkorder() {
        // Joins team entries with ", ", so a set holding A and B gives "A, B"; an empty collection
        // gives "".
        String unBookedTeam = this.formSubmission.getUnBookedTeam().size() > 0 ? TextUtils.join(", ", new ArrayList(this.formSubmission.getUnBookedTeam())) : "";
        // Progress is shown before the request; both callbacks hide it again.
        showProgress();
        try {
            // The device's time zone id goes with the request. The phone number is reduced to
            // letters and digits, so "(555) 123-4567" becomes "5551234567". The total time is cast
            // to int, dropping any fraction. The price is re-parsed from edtPrice, which
            // onViewClicked has already checked. Any exception thrown while building the arguments
            // lands in the catch below.
            this.retrofit.create(ProviderApi.class).postServiceSchedule(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), this.formSubmission.getServiceId(), toJsonArray(new Gson().toJson(this.selectedQuestions)), this.formSubmission.getServiceName(), this.formSubmission.getWoServiceFrequencyId(), this.formSubmission.getServiceStartDate(), this.formSubmission.getServiceStartTime(), this.formSubmission.getServicePriority(), this.formSubmission.getUserId(), this.formSubmission.getUserFirstName(), "", this.formSubmission.getUserLastName(), this.formSubmission.getUserEmailAddress(), this.formSubmission.getUserPhoneNumber().replaceAll("[^a-zA-Z0-9]", ""), 2, this.formSubmission.getUserAddressId(), this.formSubmission.getUserFirstAddressLine(), this.formSubmission.getUserSecondAddressLine(), this.formSubmission.getUserCity(), this.formSubmission.getUserState(), this.formSubmission.getUserZipCode(), this.formSubmission.getUserLatitude(), this.formSubmission.getUserLongitude(), this.formSubmission.getWotPaymentType(), this.formSubmission.getCreditCardId(), this.formSubmission.getCreditCardNumber(), this.formSubmission.getCreditCardExpirtyMonth(), this.formSubmission.getCreditCardExpriryYear(), this.formSubmission.getCreditCardCvv(), this.formSubmission.isCreditDefault(), (int) this.formSubmission.getServiceTotalTime(), Double.parseDouble(this.edtPrice.getText().toString()), unBookedTeam, this.formSubmission.getEstimateType(), "2").enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    // Transport-level failure: the generic message is shown with the throwable's
                    // text appended.
                    ServiceReviewActivity.this.showMessage(getString(R.string.something_wrong) + t.getMessage());
                    ServiceReviewActivity.this.hideProgress();
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    // Hidden before branching so that success, error and empty-body responses all
                    // clear the indicator.
                    ServiceReviewActivity.this.hideProgress();
                    if (response.isSuccessful()) {
                        // A successful response with no body does nothing more, and the screen
                        // stays open.
                        if (response.body() != null) {
                            ServiceReviewActivity.this.showMessage(response.body().getMessage());
                            int woId = response.body().getWoId();
                            // Fire-and-forget notification request for the new work order; its
                            // outcome is only logged and does not change the flow.
                            ServiceReviewActivity.this.reportWorkorderCreate(woId);
                            // The same submission is forwarded to the success screen. This
                            // activity is not finished, so it stays on the back stack.
                            ServiceReviewActivity.this.startActivity(new Intent(ServiceReviewActivity.this, WorkorderSuccessActivity.class).putExtra("EXTRA_WORK_ORDER_ID", woId).putExtra("EXTRA_FORM_SUBMISSION", ServiceReviewActivity.this.formSubmission));
                            // Images are attached to the new work order id only after the server
                            // has created it, because the upload needs that id.
                            ServiceReviewActivity.this.uploadAllImages(response.body().getWoId(), true);
                            return;
                        }
                        return;
                    }
                    // A non-2xx response is decoded through ApiErrorParser with this retrofit
                    // instance, and its message is shown.
                    if (response.errorBody() != null) {
                        APIError parseError = ApiErrorParser.parse(response, ServiceReviewActivity.this.retrofit);
                        ServiceReviewActivity.this.showMessage(parseError.message());
                    }
                }
            });
        } catch (Exception e) {
            showMessage(getString(R.string.something_wrong) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Container for one question: the caption and its answer lines stack top to bottom inside it.
     */
    private LinearLayout createVerticalLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }

    /**
     * Asynchronous request tagged "estimateCreate" for a newly created estimate. Failures and
     * responses are only logged, so they never block the success screen.
     */
    private void reportEstimateCreate(int estimateId) {
        try {
            this.retrofit.create(ProviderApi.class).sendEstimationMail(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), estimateId, "estimateCreate").enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    Logger.log("onFailure" + t.getMessage());
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Logger.log(response.message());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as reportEstimateCreate, for a work order id with the tag "create".
     */
    private void reportWorkorderCreate(int workOrderId) {
        try {
            this.retrofit.create(ProviderApi.class).sendWorkOrderMail(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), workOrderId, "create").enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    Logger.log("onFailure" + t.getMessage());
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Logger.log(response.message());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for estimate types 1, 2 and 3 when the submission is not an update. The payment type is
     * sent as "", and the new estimate id comes back through geteId on success.
     */
    private void submitEstimate() {
        // Null-safe join: a null or empty team gives "", and otherwise the entries are separated
        // by ", ".
        String unBookedTeam = (this.formSubmission.getUnBookedTeam() == null || this.formSubmission.getUnBookedTeam().size() <= 0) ? "" : TextUtils.join(", ", new ArrayList(this.formSubmission.getUnBookedTeam()));
        showProgress();

        try {
            this.retrofit.create(ProviderApi.class).postEstimateSchedule(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), this.formSubmission.getServiceId(), toJsonArray(new Gson().toJson(this.selectedQuestions)), this.formSubmission.getServiceName(), this.formSubmission.getWoServiceFrequencyId(), this.formSubmission.getServiceStartDate(), this.formSubmission.getServiceStartTime(), this.formSubmission.getServicePriority(), this.formSubmission.getUserId(), this.formSubmission.getUserFirstName(), "", this.formSubmission.getUserLastName(), this.formSubmission.getUserEmailAddress(), this.formSubmission.getUserPhoneNumber().replaceAll("[^a-zA-Z0-9]", ""), 2, this.formSubmission.getUserAddressId(), this.formSubmission.getUserFirstAddressLine(), this.formSubmission.getUserSecondAddressLine(), this.formSubmission.getUserCity(), this.formSubmission.getUserState(), this.formSubmission.getUserZipCode(), this.formSubmission.getUserLatitude(), this.formSubmission.getUserLongitude(), "", this.formSubmission.getCreditCardId(), this.formSubmission.getCreditCardNumber(), this.formSubmission.getCreditCardExpirtyMonth(), this.formSubmission.getCreditCardExpriryYear(), this.formSubmission.getCreditCardCvv(), this.formSubmission.isCreditDefault(), (int) this.formSubmission.getServiceTotalTime(), Double.parseDouble(this.edtPrice.getText().toString()), unBookedTeam, this.formSubmission.getEstimateType()).enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    ServiceReviewActivity.this.showMessage(getString(R.string.something_wrong) + t.getMessage());
                    ServiceReviewActivity.this.hideProgress();
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    ServiceReviewActivity.this.hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            ServiceReviewActivity.this.showMessage(response.body().getMessage());
                            Logger.log("Send Estimate Reseponse eid : " + response.body().geteId());
                            // The mail request, the success screen and the image uploads all use
                            // the estimate id the server just returned.
                            ServiceReviewActivity.this.reportEstimateCreate(response.body().geteId());
                            // Only the estimate id is forwarded here, unlike the work-order path,
                            // which also passes the whole submission.
                            ServiceReviewActivity.this.startActivity(new Intent(ServiceReviewActivity.this, EstimateSuccessfulActivity.class).putExtra("EXTRA_ESTIMATE_ID", response.body().geteId()));
                            ServiceReviewActivity.this.uploadAllImages(response.body().geteId(), false);
                            return;
                        }
                        return;
                    }
                    if (response.errorBody() != null) {
                        APIError parseError = ApiErrorParser.parse(response, ServiceReviewActivity.this.retrofit);
                        ServiceReviewActivity.this.showMessage(parseError.message());
                    }
                }
            });
        } catch (Exception e) {
            showMessage(getString(R.string.something_wrong) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fills the customer, address, schedule and multiplier labels, then builds one block per
     * displayable question in linearQuestions. Each block it shows is also appended to
     * selectedQuestions. With no questions at all, the whole card is hidden.
     */
    private void populateReview() {
        // Bold, added to the current typeface.
        this.txtServiceCaption.setTypeface(this.txtServiceCaption.getTypeface(), Typeface.BOLD);
        this.txtFrequencyCaption.setTypeface(this.txtFrequencyCaption.getTypeface(), Typeface.BOLD);
        this.txtHoursCaption.setTypeface(this.txtHoursCaption.getTypeface(), Typeface.BOLD);
        this.txtDateTimeCaption.setTypeface(this.txtDateTimeCaption.getTypeface(), Typeface.BOLD);
        this.txtName.setText(getString(R.string.nameFormat, this.formSubmission.getUserFirstName(), this.formSubmission.getUserLastName()));
        this.txtEmail.setText(this.formSubmission.getUserEmailAddress());
        Logger.log("serviceFormSubmission.getUserPhoneNumber()" + this.formSubmission.getUserPhoneNumber());
        // Numbers that already contain a dash are shown as they are; any other number goes through
        // FormatUtils.formatPhoneNumber.
        this.txtPhone.setText(this.formSubmission.getUserPhoneNumber().contains("-") ? this.formSubmission.getUserPhoneNumber() : FormatUtils.formatPhoneNumber(this.formSubmission.getUserPhoneNumber()));
        // The two-argument nameFormat string is reused here to join the two address lines.
        this.txtAddressLine.setText(getString(R.string.nameFormat, this.formSubmission.getUserFirstAddressLine(), this.formSubmission.getUserSecondAddressLine()));
        this.txtState.setText(getString(R.string.location_format, this.formSubmission.getUserCity(), getString(R.string.comma), this.formSubmission.getUserState(), this.formSubmission.getUserZipCode()));
        this.txtService.setText(this.formSubmission.getServiceName());
        this.txtFrequency.setText(this.formSubmission.getWoServiceFrequencyName());
        // Total time is truncated to int before it is formatted as hours.
        this.txtHours.setText(getString(R.string.price_format, FormatUtils.formatHours((int) this.formSubmission.getServiceTotalTime())));
        this.txtDateTime.setText(getString(R.string.date_time_format, this.formSubmission.getServiceStartDate(), getString(R.string.at), this.formSubmission.getServiceStartTime()));
        this.txtFrequencyCalculate.setText(getString(R.string.price_format, String.valueOf(this.formSubmission.getPsfMultiplier())));
        List<ServiceFormQuestions> selectedQsnAndAnswers = this.formSubmission.getSelectedQsnAndAnswers();
        // Any non-empty list returns at the end of the branch, so the card is hidden only when the
        // list is empty.
        if (selectedQsnAndAnswers.size() > 0) {
            // Counts only option-type questions, because only the else branch increments it. Its
            // value decides the caption's top margin in createQuestionView: index 0 gets 5 and
            // later ones get 20.
            int i = 0;
            for (ServiceFormQuestions questions : selectedQsnAndAnswers) {
                // Input types 1 and 2 carry a single free-text answer; the others list priced options.
                if (questions.getSqInputType().equals(1) || questions.getSqInputType().equals(2)) {
                    // Only the first option's name is read, so a free-text question must carry at
                    // least one option or get(0) throws. An empty answer skips both the display
                    // and the submission of that question.
                    String sqaName = questions.getSqOptions().get(0).getSqaName();
                    if (!sqaName.isEmpty()) {
                        this.selectedQuestions.add(questions);
                        AppCompatTextView questionView = createQuestionView(questions.getSqName() + "?", true, i);
                        AppCompatTextView answerView = createQuestionView(sqaName, false, i);
                        ViewGroup questionLayout = createVerticalLayout();
                        questionLayout.addView(questionView);
                        questionLayout.addView(answerView);
                        this.linearQuestions.addView(questionLayout);
                    }
                } else {
                    ViewGroup questionLayout = createVerticalLayout();
                    // A question with no options is neither shown nor submitted, but i still
                    // advances for it.
                    if (questions.getSqOptions().size() > 0) {
                        this.selectedQuestions.add(questions);
                        questionLayout.addView(createQuestionView(questions.getSqName() + "?", true, i));
                        for (ServiceFormAnswers answers : questions.getSqOptions()) {
                            // In this branch the input type is never 1 or 2, so every option line
                            // gets its price appended. For example, option "Deep clean" costing 45
                            // is shown as "Deep clean - $45.00".
                            String name = (!questions.getSqInputType().equals(1) && !questions.getSqInputType().equals(2)) ? answers.getSqaName() +" - $" + decimalFormat.format(answers.getSqaCost()) : answers.getSqaName();
                            questionLayout.addView(createQuestionView(name, false, i));
                        }
                        this.linearQuestions.addView(questionLayout);
                    }
                    i++;
                }
            }
            return;
        }
        this.cardQuestions.setVisibility(View.GONE);
    }

    /**
     * Builds one line of the question card. isCaption marks a question caption, shown bold;
     * otherwise the line is an answer in regular style. index is the option-question index used for
     * spacing.
     */
    private AppCompatTextView createQuestionView(String text, boolean isCaption, int index) {
        // Full width with weight 1. Margins are set on this same params object after
        // setLayoutParams; the view keeps the object, so they still take effect at layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        AppCompatTextView textView = new AppCompatTextView(this);
        textView.setLayoutParams(layoutParams);
        // An empty string is shown as "---" so the row never collapses to nothing.
        textView.setText(text.isEmpty() ? "---" : text);
        if (isCaption) {
            // Borrows the proceed button's font so question lines match it, bold for captions.
            textView.setTypeface(this.btnProceed.getTypeface(), Typeface.BOLD);
            // Margins are raw pixels. The first option-question caption gets a 5 px top gap, and
            // later captions get 20 to separate question blocks.
            if (index == 0) {
                layoutParams.setMargins(20, 5, 5, 5);
            } else {
                layoutParams.setMargins(20, 20, 5, 5);
            }
        } else {
            layoutParams.setMargins(20, 5, 5, 5);
            textView.setTypeface(this.btnProceed.getTypeface());
        }
        textView.setPadding(5, 5, 5, 5);
        textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_background));
        textView.setGravity(Gravity.START);
        return textView;
    }

    /**
     * Taken whenever the submission is flagged as an update, regardless of estimate type. It sends
     * the create-estimate fields plus the existing estimate id and question ids. On success it
     * reuses that existing id for the success screen and the uploads, and it sends no mail
     * notification.
     */
    private void updateEstimate() {
        String unBookedTeam = (this.formSubmission.getUnBookedTeam() == null || this.formSubmission.getUnBookedTeam().size() <= 0) ? "" : TextUtils.join(", ", new ArrayList(this.formSubmission.getUnBookedTeam()));
        showProgress();

        try {
            this.retrofit.create(ProviderApi.class).updateEstimateSchedule(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), this.formSubmission.getServiceId(), toJsonArray(new Gson().toJson(this.selectedQuestions)), this.formSubmission.getServiceName(), this.formSubmission.getWoServiceFrequencyId(), this.formSubmission.getServiceStartDate(), this.formSubmission.getServiceStartTime(), this.formSubmission.getServicePriority(), this.formSubmission.getUserId(), this.formSubmission.getUserFirstName(), "", this.formSubmission.getUserLastName(), this.formSubmission.getUserEmailAddress(), this.formSubmission.getUserPhoneNumber().replaceAll("[^a-zA-Z0-9]", ""), 2, this.formSubmission.getUserAddressId(), this.formSubmission.getUserFirstAddressLine(), this.formSubmission.getUserSecondAddressLine(), this.formSubmission.getUserCity(), this.formSubmission.getUserState(), this.formSubmission.getUserZipCode(), this.formSubmission.getUserLatitude(), this.formSubmission.getUserLongitude(), "", this.formSubmission.getCreditCardId(), this.formSubmission.getCreditCardNumber(), this.formSubmission.getCreditCardExpirtyMonth(), this.formSubmission.getCreditCardExpriryYear(), this.formSubmission.getCreditCardCvv(), this.formSubmission.isCreditDefault(), (int) this.formSubmission.getServiceTotalTime(), Double.parseDouble(this.edtPrice.getText().toString()), unBookedTeam, this.formSubmission.getEstimateType(), this.formSubmission.getEstimateId(), this.formSubmission.getEstimationQuestionIds()).enqueue(new Callback<Token>() {
                @Override
                public void onFailure(Call<Token> call, Throwable t) {
                    ServiceReviewActivity.this.showMessage(getString(R.string.something_wrong) + t.getMessage());
                    ServiceReviewActivity.this.hideProgress();
                }

                @Override
                public void onResponse(Call<Token> call, Response<Token> response) {
                    ServiceReviewActivity.this.hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            ServiceReviewActivity.this.showMessage(response.body().getMessage());
                            // "EXTRA_ESTIMATE_UPDATE" true tells the success screen this was an
                            // edit rather than a new estimate.
                            ServiceReviewActivity.this.startActivity(new Intent(ServiceReviewActivity.this, EstimateSuccessfulActivity.class).putExtra("EXTRA_ESTIMATE_ID", ServiceReviewActivity.this.formSubmission.getEstimateId()).putExtra("EXTRA_ESTIMATE_UPDATE", true));
                            ServiceReviewActivity.this.uploadAllImages(ServiceReviewActivity.this.formSubmission.getEstimateId(), false);
                            return;
                        }
                        return;
                    }
                    if (response.errorBody() != null) {
                        APIError parseError = ApiErrorParser.parse(response, ServiceReviewActivity.this.retrofit);
                        ServiceReviewActivity.this.showMessage(parseError.message());
                    }
                }
            });
        } catch (Exception e) {
            showMessage(getString(R.string.something_wrong) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts one independent upload per file, all at once with no ordering. An empty image list
     * sends nothing, but the list itself must not be null.
     */
    private void uploadAllImages(int id, boolean toWorkOrder) {
        int size = this.formSubmission.getImages().size();
        if (size > 0) {
            for (int index = 0; index < size; index++) {
                uploadImage(id, this.formSubmission.getImages().get(index), toWorkOrder);
            }
        }
    }

    // Uploads one image to the work order (toWorkOrder true) or to the estimate (false) with the
    // given id.
    private void uploadImage(int id, File file, boolean toWorkOrder) {
        ProviderApi providerApi = this.retrofit.create(ProviderApi.class);
        RequestBody idBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));
        Call<Token> upload;
        if (toWorkOrder) {
            upload = providerApi.addWorkOrderImage(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), idBody, MultipartBody.Part.createFormData("woImage", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        } else {
            upload = providerApi.addEstimateImage(this.prefs.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), idBody, MultipartBody.Part.createFormData("eImage", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        // Both callbacks are empty, so a failed upload leaves no message, log or retry.
        upload.enqueue(new Callback<Token>() {
            @Override
            public void onFailure(Call<Token> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_review;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound and dependencies injected before anything below reads a view, retrofit
        // or prefs.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectServiceReviewActivity(this);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.review));
        }
        // This line is outside the null check above and calls getSupportActionBar again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.btnProceed.setTypeface(this.btnProceed.getTypeface(), Typeface.BOLD);
        // Must exist before populateReview, which formats option costs with it.
        this.decimalFormat = new DecimalFormat("#,###.00");
        this.formSubmission = getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION");
        // populateReview must run before any submit because it alone fills selectedQuestions.
        // calculateTotal then sets the starting price the user may edit.
        populateReview();
        calculateTotal();
        // Type 4, the work-order path, is the only case that sets the frequency and subtotal rows
        // visible; other types leave them as the layout defines.
        if (this.formSubmission.getEstimateType() == 4) {
            this.relativeFrequency.setVisibility(View.VISIBLE);
            this.relativeSubTotal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the submit action; its selection is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Up navigation finishes the screen. The submit menu item routes through onViewClicked
        // with the proceed button, so both entry points share one validation path.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.menuSubmit) {
                onViewClicked(btnProceed);
            }
        } else {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick({R.id.btn_proceed})
    public void onViewClicked(View view) {
        // The id check lets the menu path reuse this handler by passing btnProceed.
        if (view.getId() == R.id.btn_proceed) {
            // An empty price shows the enter_price message. A value that does not parse, such as
            // "12,5" or "$12", shows "Enter Valid Amount!"; "12.5" passes. This parse only
            // validates, and each submit method parses the text again.
            if (!this.edtPrice.getText().toString().isEmpty()) {
                try {
                    Double.parseDouble(this.edtPrice.getText().toString());
                } catch (NumberFormatException ignored) {
                    showMessage("Enter Valid Amount!");
                    return;
                }
                // The update flag wins over estimate type. With no update flag and a type outside
                // 1 to 4, nothing is sent and no message appears.
                if (this.formSubmission.isEstimateUpdate()) {
                    updateEstimate();
                } else if (this.formSubmission.getEstimateType() == 1 || this.formSubmission.getEstimateType() == 2 || this.formSubmission.getEstimateType() == 3) {
                    submitEstimate();
                } else if (this.formSubmission.getEstimateType() == 4) {
                    submitWorkorder();
                }
                return;
            }
            showMessage(getString(R.string.enter_price));
        }
    }
}
