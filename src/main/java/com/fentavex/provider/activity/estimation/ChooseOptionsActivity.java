/*
 * Lets the user confirm the service time for an estimate and pick how it proceeds. On creation it
 * reads the ServiceFormSubmission from the intent and sums the minutes and cost of every selected
 * answer into the hours and minutes fields. It then shows either the four option buttons or, for
 * an estimate update, only a proceed button. Any button runs validateAndProceed, which turns the
 * fields back into a minute count, stores time, cost and a one-time frequency on the submission,
 * and passes it on to ContactInformationActivity. The submission extra must be present, because
 * creation dereferences it directly.
 */
package com.fentavex.provider.activity.estimation;

import base.BaseActivity;

import util.FormatUtils;
import util.Logger;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.R;
import com.fentavex.provider.model.ServiceFormAnswers;
import com.fentavex.provider.model.ServiceFormQuestions;
import com.fentavex.provider.model.ServiceFormSubmission;
import com.fentavex.provider.model.ServiceFrequency;

public class ChooseOptionsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnEstimateOnly)
    AppCompatButton btnEstimateOnly;
    @BindView(R.id.btnEstimateWithApproval)
    AppCompatButton btnEstimateWithApproval;
    @BindView(R.id.btnScheduleAppoinment)
    AppCompatButton btnScheduleAppoinment;
    @BindView(R.id.btnCreateWorkOrder)
    AppCompatButton btnCreateWorkOrder;
    @BindView(R.id.btnProceed)
    AppCompatButton btnProceed;
    @BindView(R.id.edtHours)
    AppCompatEditText edtHours;
    @BindView(R.id.txtEditableHours)
    AppCompatTextView txtEditableHours;
    @BindView(R.id.edtMinutes)
    AppCompatEditText edtMinutes;
    @BindView(R.id.txtMinutes)
    AppCompatTextView txtMinutes;
    /**
     * Shared by onCreate, calculateTotals and the click handlers; every setter call mutates this
     * object before it is forwarded in the next intent.
     */
    private ServiceFormSubmission serviceFormSubmission;
    /**
     * Seeded by calculateTotals, then replaced by the value parsed from the fields in
     * validateAndProceed.
     */
    private double totalMinutes = 0;
    /**
     * Set by calculateTotals and forwarded unchanged by validateAndProceed; editing the time
     * fields does not change it.
     */
    private double totalCost = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_options;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.choose_options_title));
        }
        serviceFormSubmission = getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION");
        // Only the presence of this extra matters, and it only bolds the first option; which
        // buttons show is decided by the submission itself below.
        if (getIntent().hasExtra("EXTRA_FORM_UPDATE")) {
            btnEstimateOnly.setTypeface(btnEstimateOnly.getTypeface(), Typeface.BOLD);
        }
        btnEstimateWithApproval.setTypeface(btnEstimateWithApproval.getTypeface(), Typeface.BOLD);
        btnScheduleAppoinment.setTypeface(btnScheduleAppoinment.getTypeface(), Typeface.BOLD);
        btnCreateWorkOrder.setTypeface(btnCreateWorkOrder.getTypeface(), Typeface.BOLD);

        // A factor of 1 leaves the summed cost as it is.
        calculateTotals(1);

        Logger.log("serviceFormSubmission.isEstimateUpdate()" + serviceFormSubmission.isEstimateUpdate());
        // In update mode the estimate type already on the submission is kept, because the proceed
        // button sets none.
        if (serviceFormSubmission.isEstimateUpdate()) {
            btnEstimateOnly.setVisibility(View.GONE);
            btnEstimateWithApproval.setVisibility(View.GONE);
            btnScheduleAppoinment.setVisibility(View.GONE);
            btnCreateWorkOrder.setVisibility(View.GONE);
            btnProceed.setVisibility(View.VISIBLE);
            btnProceed.setTypeface(btnEstimateOnly.getTypeface(), Typeface.BOLD);
        } else {
            btnProceed.setVisibility(View.GONE);
        }
    }

    // Sums minutes and cost of all selected answers and shows the time as hours and minutes.
    private void calculateTotals(double spf) {
        totalMinutes = 0;
        totalCost = 0;
        for (ServiceFormQuestions question : serviceFormSubmission.getSelectedQsnAndAnswers()) {
            for (ServiceFormAnswers answer : question.getSqOptions()) {
                totalMinutes += answer.getSqaMinutes();
                totalCost += answer.getSqaCost();
            }
        }

        // Scales only the cost, not the minutes; for example, a summed cost of 40 with spf 1.5
        // becomes 60.
        totalCost *= spf;
        // Fractional minutes are truncated by the int cast before formatting.
        String textHours = FormatUtils.formatHours((int) totalMinutes);

        // For text with a colon, the part before the first colon goes to hours and the next part
        // to minutes. Text without a colon goes wholly into minutes, and the hours field keeps
        // whatever it held.
        if (textHours.contains(":")) {
            String[] tokens = textHours.split(":");
            edtHours.setText(tokens[0]);
            edtMinutes.setText(tokens[1]);
        } else {
            edtMinutes.setText(textHours);
        }
    }

    @OnClick({R.id.btnEstimateOnly, R.id.btnEstimateWithApproval, R.id.btnScheduleAppoinment, R.id.btnCreateWorkOrder, R.id.btnProceed})
    public void onViewClicked(View view) {
        // Each option button writes its own estimate type, 1 to 4 in button order, before
        // validation. A click that then fails validation still leaves that type set.
        switch (view.getId()) {
            case R.id.btnEstimateOnly:
                serviceFormSubmission.setEstimateType(1);
                validateAndProceed();
                break;
            case R.id.btnEstimateWithApproval:
                serviceFormSubmission.setEstimateType(2);
                validateAndProceed();
                break;
            case R.id.btnScheduleAppoinment:
                serviceFormSubmission.setEstimateType(3);
                validateAndProceed();
                break;
            case R.id.btnCreateWorkOrder:
                serviceFormSubmission.setEstimateType(4);
                validateAndProceed();
                break;
            case R.id.btnProceed:
                validateAndProceed();
                break;
        }
    }

    /**
     * Checks run in a fixed order: both fields empty, then minutes over 59, then the three ways of
     * combining the fields, then a final zero check. Each failure shows a message and returns
     * without starting the next screen.
     */
    private void validateAndProceed() {

        if (edtHours.getText().toString().isEmpty() && edtMinutes.getText().toString().isEmpty()) {
            showMessage("Please enter valid hours");
            return;
        }

        if (!edtMinutes.getText().toString().isEmpty()
                && Integer.parseInt(edtMinutes.getText().toString()) > 59) {
            showMessage("Minutes should be less than 60");
            return;
        }

        // With both fields filled, hours "2" and minutes "15" give 2 * 60 + 15 = 135 minutes.
        if (!edtHours.getText().toString().isEmpty() && !edtMinutes.getText().toString().isEmpty()) {
            totalMinutes = Integer.valueOf(edtHours.getText().toString()) * 60;
            totalMinutes += Integer.valueOf(edtMinutes.getText().toString());
        } else if (edtHours.getText().toString().isEmpty()) {
            if (!edtMinutes.getText().toString().isEmpty()) {
                totalMinutes = Integer.valueOf(edtMinutes.getText().toString());

                if (totalMinutes == 0) {
                    showMessage("Minutes should not be zero.");
                    return;
                }
            }
        } else {
            // Only hours filled: hours "3" gives 180 minutes.
            totalMinutes = Integer.valueOf(edtHours.getText().toString()) * 60;
        }
        // Zero hours, alone or with zero minutes, is no service time either.
        if (totalMinutes == 0) {
            showMessage("Please enter valid hours");
            return;
        }

        Logger.log("Total service minutes : " + totalMinutes);
        serviceFormSubmission.setServiceTotalTime(totalMinutes);

        // Every frequency whose display text equals "One Time", ignoring case, overwrites the
        // frequency id, multiplier and priority, so with duplicates the last match wins. With no
        // match, those fields keep their earlier values.
        for (ServiceFrequency freq : serviceFormSubmission.getFrequency()) {
            if (freq.getSfDisplay().equalsIgnoreCase("One Time")) {
                serviceFormSubmission.setWoServiceFrequencyId(freq.getPsfId());
                serviceFormSubmission.setPsfMultiplier(freq.getPsfMultiplier());
                serviceFormSubmission.setServicePriority(2);
            }
        }
        serviceFormSubmission.setServiceTotalCost(totalCost);
        Intent intent = new Intent(this, ContactInformationActivity.class);
        intent.putExtra("EXTRA_FORM_SUBMISSION", serviceFormSubmission);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
        } else if (i == R.id.action_help) {
            showHelp();
        }
        // The base class is still called after home or help is handled, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
