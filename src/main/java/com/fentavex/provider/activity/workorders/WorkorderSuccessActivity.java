/*
 * Shows the completion screen after a work order step and decides where the user goes next.
 * onCreate reads the work order ids, optional work order details and the invoice flag from the
 * intent. It then configures the screen in one of three modes: invoice processed, form submission
 * confirmed, or plain completion. Button clicks lead to HomeActivity, to the rating screen, or to
 * a server call that generates an invoice and opens InvoiceDetailsActivity. Every navigation from
 * here clears the task's earlier activities with finishAffinity.
 */
package com.fentavex.provider.activity.workorders;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.InvoiceDetails;
import com.fentavex.provider.model.InvoiceGenerateResponse;
import com.fentavex.provider.model.ServiceFormSubmission;
import com.fentavex.provider.model.WorkorderDetails;

import base.BaseActivity;

import util.ApiErrorParser;
import util.Logger;

import net.ellazo.ProviderApi;

import app.ui.PreferenceStore;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.TimeZone;

import javax.inject.Inject;

public class WorkorderSuccessActivity extends BaseActivity {

  @BindView(R.id.animationView)
  LottieAnimationView animationView;
  @BindView(R.id.txt_thank_you)
  AppCompatTextView txtThankYou;
  @BindView(R.id.txt_success_msg)
  AppCompatTextView txtSuccessMsg;
  @BindView(R.id.navView)
  NavigationView navView;
  @BindView(R.id.drawerLayout)
  DrawerLayout drawerLayout;
  @BindView(R.id.btn_rate_now)
  AppCompatButton btnRateNow;
  @BindView(R.id.btnSkip)
  AppCompatButton btnSkip;
  @BindView(R.id.btn_all_bookings)
  AppCompatButton btnAllBookings;
  @BindView(R.id.txt_email_sent)
  AppCompatTextView txtEmailSent;
  @BindView(R.id.txt_email)
  AppCompatTextView txtEmail;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Both ids come from intent extras; the display id is shown as the title and passed on to the
   * rating screen.
   */
  private String workOrderDisplayId;
  private int workOrderId;
  @Inject
  Retrofit retrofit;
  @Inject
  PreferenceStore preferences;
  /**
   * True only when EXTRA_PROCESS_INVOICE is present and true; it selects invoice mode in onCreate
   * and stops btn_all_bookings from generating an invoice.
   */
  private boolean invoiceProcess = false;
  /**
   * Filled from EXTRA_WORK_ORDER_DETAILS when present, then updated with the new invoice before
   * being passed to InvoiceDetailsActivity.
   */
  private WorkorderDetails workOrderDetails;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_success_workorder;
  }


  @Override
  public void onBackPressed() {
    startActivity(new Intent(this, HomeActivity.class));
    finishAffinity();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ProviderApp) getApplication()).getAppComponent().injectWorkorderSuccessActivity(this);
    ButterKnife.bind(this);
    workOrderDisplayId = getIntent().getStringExtra("EXTRA_WORK_ORDER_DISPLAY_ID");
    workOrderId = getIntent().getIntExtra("EXTRA_WORK_ORDER_ID", 0);
    Logger.log("workorderId : " + workOrderId);
    Logger.log("workOrderDisplayId : " + workOrderDisplayId);
    if (getIntent().hasExtra("EXTRA_WORK_ORDER_DETAILS")) {
      workOrderDetails = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAILS");
    }
    if (getIntent().hasExtra("EXTRA_PROCESS_INVOICE")) {
      invoiceProcess = getIntent().getBooleanExtra("EXTRA_PROCESS_INVOICE", false);
    }
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(workOrderDisplayId);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
    Logger.log("workorderDetails : " + workOrderDetails);
    Logger.log("isInvoiceProcess : " + invoiceProcess);
    // Invoice mode hides rate and skip, so the relabelled bookings button is the only button left,
    // and it just goes home.
    if (invoiceProcess) {
      btnAllBookings.setText(getString(R.string.text_view_invoice));
      txtSuccessMsg.setText(getString(R.string.text_work_order_rating));
      btnSkip.setVisibility(View.GONE);
      btnRateNow.setVisibility(View.GONE);
    } else {
      // Form-submission mode shows the submitter's email and an id with a fixed prefix, so id 42
      // reads W000000042; its bookings button also goes home.
      if (getIntent().hasExtra("EXTRA_FORM_SUBMISSION")) {
        ServiceFormSubmission formSubmission = getIntent().getParcelableExtra("EXTRA_FORM_SUBMISSION");
        btnRateNow.setVisibility(View.GONE);
        btnSkip.setVisibility(View.GONE);
        getSupportActionBar().setTitle("Confirmation");
        txtSuccessMsg.setText("Work Order Id : W0000000" + workOrderId);
        txtEmail.setText(formSubmission.getUserEmailAddress());
        txtEmail.setVisibility(View.VISIBLE);
        txtEmailSent.setVisibility(View.VISIBLE);
        btnAllBookings.setText(getString(R.string.text_view_invoice));
      } else {
        // Plain completion offers rating, and its bookings button generates an invoice instead of
        // going home.
        btnAllBookings.setText(R.string.all_bookings);
        btnRateNow.setVisibility(View.VISIBLE);
        btnRateNow.setText(getString(R.string.rate_now));
        txtSuccessMsg.setText(("You have successfully completed this workorder : " + workOrderDisplayId));
      }
    }
    btnRateNow.setTypeface(txtThankYou.getTypeface(), Typeface.BOLD);
    btnSkip.setTypeface(txtThankYou.getTypeface(), Typeface.BOLD);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_nav, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Cases are matched by id even though default is listed first; home and menu_nav consume the
    // event.
    switch (item.getItemId()) {
      default:
        return super.onOptionsItemSelected(item);
      case android.R.id.home:
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
        return true;
      case R.id.menu_nav: {
        openNavigationMenu();
        return true;
      }
    }
  }

  @OnClick({R.id.btn_rate_now, R.id.btnSkip, R.id.btn_all_bookings})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.btnSkip:
        intent = new Intent(this, HomeActivity.class);
        break;
      case R.id.btn_rate_now:
        intent = new Intent(this, WorkorderRatingActivity.class).putExtra("EXTRA_WORK_ORDER_ID", workOrderId).putExtra("EXTRA_WORK_ORDER_DISPLAY_ID", workOrderDisplayId);
        break;
      case R.id.btn_all_bookings:
        // Only plain-completion mode generates an invoice here; that call navigates on its own
        // when it succeeds, so this branch returns without leaving the screen.
        if (!invoiceProcess && !getIntent().hasExtra("EXTRA_FORM_SUBMISSION")) {
          generateInvoice();
          return;
        }
        intent = new Intent(this, HomeActivity.class);
        break;
      default:
        return;
    }
    // Every branch that sets intent lands here; unknown ids have already returned without
    // navigating.
    startActivity(intent);
    finishAffinity();
  }

  /**
   * Posts the auth token, the device time zone and the work order id, and on success builds an
   * InvoiceDetails from the returned paid flag and invoice id. It relies on workOrderDetails
   * having been read from the intent, because the response is copied into it before
   * InvoiceDetailsActivity opens with EXTRA_IS_WORK_ORDER_SUCCESS set.
   */
  private void generateInvoice() {
    showProgress();
    ProviderApi apiExtend = retrofit.create(ProviderApi.class);
    apiExtend.generateInvoice(preferences.getString("AUTH_TOKEN", ""), TimeZone.getDefault().getID(), workOrderId).enqueue(new Callback<InvoiceGenerateResponse>() {
      @Override
      public void onResponse(Call<InvoiceGenerateResponse> call, Response<InvoiceGenerateResponse> response) {
        hideProgress();
        // A success with a null body only hides the progress; an error body is parsed into an
        // APIError and its message shown, and a network failure shows a generic message.
        if (response.isSuccessful()) {
          if (response.body() != null) {
            InvoiceDetails invoiceDetails = new InvoiceDetails();
            invoiceDetails.setInvPaid(response.body().getInvPaid());
            invoiceDetails.setInvId(response.body().getIcInvId());
            workOrderDetails.setInvoiceId(response.body().getIcInvId());
            workOrderDetails.setChargeType(response.body().getChargeType());
            workOrderDetails.setInvoice(invoiceDetails);
            showMessage(response.body().getMessage());
            startActivity(new Intent(WorkorderSuccessActivity.this, InvoiceDetailsActivity.class).putExtra("EXTRA_WORK_ORDER_DETAILS", workOrderDetails).putExtra("EXTRA_IS_WORK_ORDER_SUCCESS", true));
            finishAffinity();
          }
        } else if (response.errorBody() != null) {
          APIError errorModel = ApiErrorParser.parse(response, retrofit);
          showMessage(errorModel.message());
        }
      }

      @Override
      public void onFailure(Call<InvoiceGenerateResponse> call, Throwable t) {
        hideProgress();
        showMessage(getString(R.string.something_went_wrong));
      }
    });
  }
}
