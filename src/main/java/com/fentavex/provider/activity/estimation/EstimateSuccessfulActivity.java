/*
 * Confirmation screen shown after an estimate is submitted or updated. It reads the estimate id
 * and an optional update flag from the intent, then shows a matching title and a formatted
 * estimate id. It hides the thank-you and email lines and relabels its one button to open the
 * estimate's details. The button, the home arrow and the back key all start a new screen and then
 * call finishAffinity, so leaving this screen also closes the activities beneath it in the task.
 */
package com.fentavex.provider.activity.estimation;

import base.BaseActivity;

import app.ui.PreferenceStore;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;

public class EstimateSuccessfulActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtSuccessMsg)
    AppCompatTextView txtSuccessMsg;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.txtThankYou)
    AppCompatTextView txtThankYou;
    @BindView(R.id.txtEmailSent)
    AppCompatTextView txtEmailSent;
    @BindView(R.id.txtEmail)
    AppCompatTextView txtEmail;
    @BindView(R.id.btnAllBookings)
    AppCompatButton btnAllBookings;
    @BindView(R.id.txtWorOrderId)
    AppCompatTextView txtWorOrderId;

    /**
     * Defaults to 0 when the intent carries no estimate id, and is forwarded unchanged to the
     * details screen.
     */
    private int estimateId;
    /**
     * False unless the intent carries a true update flag.
     */
    private boolean estimateUpdated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estimate_successful;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        new PreferenceStore(this, getSharedPreferences(
                "hsp_customer_v4", MODE_PRIVATE
        ));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Confirmation");
        estimateId = getIntent().getIntExtra("EXTRA_ESTIMATE_ID", 0);
        if (getIntent().hasExtra("EXTRA_ESTIMATE_UPDATE")) {
            estimateUpdated = getIntent().getBooleanExtra("EXTRA_ESTIMATE_UPDATE", false);
        }


        // The id is appended to a fixed prefix without padding, so an id of 42 shows as "Estimate
        // Id : ES000000042".
        txtWorOrderId.setText("Estimate Id : " + "ES0000000" + estimateId);

        String message = estimateUpdated ? "Estimate Updated" : "Estimate Submitted";
        txtSuccessMsg.setText(message);
        txtThankYou.setVisibility(View.GONE);
        txtEmailSent.setVisibility(View.GONE);
        txtEmail.setVisibility(View.GONE);

        btnAllBookings.setText("View Estimate");
        btnAllBookings.setTypeface(txtSuccessMsg.getTypeface(), Typeface.BOLD);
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
            // Tab index 1 is passed to the home screen; finishAffinity then finishes this screen
            // and the activities below it with the same affinity.
            startActivity(new Intent(this, HomeActivity.class).putExtra("EXTRA_TAB_INDEX", 1));
            finishAffinity();
            return true;
        } else if (i == R.id.action_help) {
            showHelp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnAllBookings)
    public void onViewClicked() {
        // The estimate id is the same value read in onCreate, so 0 is sent when none was supplied.
        Intent intent = new Intent(this, EstimationDetailsActivity.class);
        intent.putExtra("EXTRA_ESTIMATE_ID", estimateId);
        intent.putExtra("EXTRA_FINISH_ACTIVITY", true);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Back follows the same path as the home arrow instead of returning to the previous screens.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class).putExtra("EXTRA_TAB_INDEX", 1));
        finishAffinity();
    }
}
