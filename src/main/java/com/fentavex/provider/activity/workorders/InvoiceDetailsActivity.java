/*
 * Shows the invoice for one work order: the service line from the work order's first detail item,
 * a list of extra charges fetched from the server, and the derived subtotal, tax, total and amount
 * still owed. onCreate reads the work order from the launching intent, binds the views and starts
 * loadCharges. Each successful load replaces the charges list and calls refreshTotals, which
 * recomputes every amount and rebuilds the list adapter. A confirmed delete and the ChargeListener
 * callback onInvoiceAdded both reload the list the same way. The next button passes the computed
 * amounts on to ProcessPaymentActivity.
 */
package com.fentavex.provider.activity.workorders;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentavex.provider.ProviderApp;
import com.fentavex.provider.R;
import com.fentavex.provider.activity.HomeActivity;
import com.fentavex.provider.adapter.InvoiceAdapter;
import com.fentavex.provider.dialog.AddAdditionalChargeDialog;
import com.fentavex.provider.model.APIError;
import com.fentavex.provider.model.InvoiceChargeList;
import com.fentavex.provider.model.InvoiceChargeListItems;
import com.fentavex.provider.model.Token;
import com.fentavex.provider.model.WorkorderDeailItems;
import com.fentavex.provider.model.WorkorderDetails;
import com.fentavex.provider.view.GridRecyclerView;

import base.BaseActivity;
import app.listener.ChargeListener;
import util.ApiErrorParser;
import util.Logger;
import app.ui.PreferenceStore;
import net.ellazo.ProviderApi;
import retrofit2.Retrofit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Passes itself as the listener argument to both InvoiceAdapter and AddAdditionalChargeDialog, so
 * row actions and dialog results come back through the ChargeListener methods below.
 */
public class InvoiceDetailsActivity extends BaseActivity implements ChargeListener {

    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.recycler_additional_charge)
    GridRecyclerView recyclerAdditionalCharge;
    @BindView(R.id.txt_addtional_charge)
    AppCompatTextView txtAddtionalCharge;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_service_name)
    AppCompatTextView txtServiceName;
    @BindView(R.id.txt_service_amount)
    AppCompatTextView txtServiceAmount;
    @BindView(R.id.txt_payment_status)
    AppCompatTextView txtPaymentStatus;
    @BindView(R.id.txt_sub_total)
    AppCompatTextView txtSubTotal;
    @BindView(R.id.txt_tax_anount)
    AppCompatTextView txtTaxAnount;
    @BindView(R.id.txt_payable_amount)
    AppCompatTextView txtPayableAmount;
    @BindView(R.id.txt_paid_amount)
    AppCompatTextView txtPaidAmount;
    @BindView(R.id.relative_paid)
    RelativeLayout relativePaid;
    @BindView(R.id.txt_total_amount)
    AppCompatTextView txtTotalAmount;
    /**
     * Every refreshTotals call rewrites these, so the values the next button forwards are always
     * those from the last successful load.
     */
    private double subTotal = 0, taxAmount = 0, payableAmount = 0, paidAmount = 0, totalAmount = 0;
    /**
     * The first entry of the work order's detail list; its cost is the base service amount in
     * every total.
     */
    private WorkorderDeailItems workOrderItem;
    private WorkorderDetails workOrderDetails;
    private InvoiceAdapter invoiceAdapter;
    /**
     * Holds the raw list of InvoiceChargeListItems from the last successful load. It is null until
     * then, and it is replaced by an empty ArrayList when a load returns no rows.
     */
    private List charges = null;

    /**
     * Filled by the injection call in onCreate, so any network method run before that line would
     * find it null.
     */
    @Inject
    Retrofit retrofit;
    @Inject
    PreferenceStore preferences;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invoice_details;
    }

    /**
     * Sends the delete with the stored auth token and the device time-zone id. On a successful
     * reply with a body it shows the server's message, then reloads so the totals drop the removed
     * charge.
     */
    private void deleteCharge(int chargeId) {
        showProgress();
        retrofit2.Call<Token> call = retrofit.create(ProviderApi.class)
                .deleteInvoiceCharge(preferences.getString("AUTH_TOKEN", ""),
                        TimeZone.getDefault().getID(),
                        chargeId);

        call.enqueue(new retrofit2.Callback<Token>() {
            @Override
            public void onResponse(retrofit2.Call<Token> call, retrofit2.Response<Token> response) {
                hideProgress();
                // A non-success status, or a success with neither a body nor an error body, falls
                // through to the generic message.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        showMessage(response.body().getMessage());
                        loadCharges();
                        return;
                    } else if (response.errorBody() != null) {
                        APIError apiError = ApiErrorParser.parse(response, retrofit);
                        showMessage(apiError.message());
                        return;
                    }
                }
                showMessage(getString(R.string.something_went_wrong));
            }

            @Override
            public void onFailure(retrofit2.Call<Token> call, Throwable t) {
                hideProgress();
                showMessage(getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * Nothing is sent until the user confirms; No only dismisses the dialog.
     */
    @Override
    public void showDeleteConfirm(int chargeId) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.message_are_you_sure_to_delete_charge))
                .setPositiveButton(R.string.label_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCharge(chargeId);
                    }
                })
                .setNegativeButton(R.string.label_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Opens the charge dialog in edit mode (the true flag) with the chosen row; pos is not used
     * here.
     */
    @Override
    public void editCharge(int pos, InvoiceChargeListItems chargeListItem) {
        new AddAdditionalChargeDialog(retrofit, preferences, this, workOrderDetails, true, chargeListItem);

    }

    /**
     * Fetches the charge list for the invoice. A success with a body stores the list and
     * recomputes the totals. An error status shows the parsed API message and leaves the earlier
     * list and totals on screen.
     */
    private void loadCharges() {

        // Uses the nested invoice's id when an invoice object is present, and otherwise the work
        // order's own invoice id field.
        int invoiceId = workOrderDetails.getInvoice() == null ?
                workOrderDetails.getInvoiceId() :
                workOrderDetails.getInvoice().getInvId();

        showProgress();
        retrofit2.Call<InvoiceChargeList> call
                = retrofit.create(ProviderApi.class)
                .getInvoiceChargeList(preferences.getString("AUTH_TOKEN", ""),
                        TimeZone.getDefault().getID(), invoiceId);
        call.enqueue(new retrofit2.Callback<InvoiceChargeList>() {
            @Override
            public void onResponse(retrofit2.Call<InvoiceChargeList> call, retrofit2.Response<InvoiceChargeList> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        charges = response.body().getChargeList();
                        refreshTotals();
                    }
                } else {
                    APIError apiError = ApiErrorParser.parse(response, retrofit);
                    showMessage(apiError.message());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<InvoiceChargeList> call, Throwable t) {
                hideProgress();
                // The totals keep their last values, and the user is told the load failed.
                Logger.log(t.getMessage());
                showMessage(getString(R.string.general_error_msg));
            }
        });

    }

    /**
     * Recomputes every amount from the current charges, the service cost and the invoice's paid
     * sum, then rebuilds the adapter. All amounts are zeroed first so that repeated loads do not
     * accumulate.
     */
    private void refreshTotals() {
        subTotal = 0;
        taxAmount = 0;
        payableAmount = 0;
        paidAmount = 0;
        totalAmount = 0;

        // Only a positive paid sum counts; a missing invoice or a zero paid sum leaves paidAmount
        // at 0.
        if (workOrderDetails.getInvoice() != null) {
            if (workOrderDetails.getInvoice().getInvPaid() > 0) {
                paidAmount = workOrderDetails.getInvoice().getInvPaid();
            }
        }

        for (InvoiceChargeListItems item : (List<InvoiceChargeListItems>) charges) {
            subTotal += item.getIcTotal();
            taxAmount += item.getIcTax();


        }
        // Charge totals include tax, so the subtotal is taken net of it
        subTotal += workOrderItem.getWoCost();
        // Example: one charge with total 50 and tax 5, service cost 100 and paid 30. subTotal =
        // 150 - 5 = 145, totalAmount = 145 + 5 = 150, payableAmount = 150 - 30 = 120.
        subTotal = subTotal - taxAmount;
        totalAmount = subTotal + taxAmount;
        payableAmount = totalAmount - paidAmount;
        // An amount owed of zero or less shows as "$0.00". Otherwise, for example, 1234.5 formats
        // as "$1,234.50".
        txtPayableAmount.setText(payableAmount > 0 ? "$" + new DecimalFormat("#,###.00")
                .format(payableAmount) : "$0.00");
        txtServiceAmount.setText("$" + new DecimalFormat("#,###.00")
                .format(workOrderItem.getWoCost()));
        txtSubTotal.setText("$" + new DecimalFormat("#,###.00")
                .format(subTotal));
        txtTotalAmount.setText("$" + new DecimalFormat("#,###.00")
                .format(totalAmount));
        txtTaxAnount.setText("$" + new DecimalFormat("#,###.00")
                .format(taxAmount));


        // Builds a new adapter on each refresh instead of updating the old one, so the list always
        // matches the latest load.
        if (charges.size() > 0) {
            recyclerAdditionalCharge.setVisibility(View.VISIBLE);
            invoiceAdapter = new InvoiceAdapter(charges, this);
            recyclerAdditionalCharge.setAdapter(invoiceAdapter);


        } else {
            charges = new ArrayList<>();
            invoiceAdapter = new InvoiceAdapter((ArrayList) charges, this);
            recyclerAdditionalCharge.setAdapter(invoiceAdapter);

        }
        invoiceAdapter.notifyDataSetChanged();
        // The next button shows only while something is still owed; a fully paid or overpaid
        // invoice hides it.
        btnNext.setVisibility(payableAmount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * chargeAmount is not used; the list and totals are reloaded from the server instead.
     */
    @Override
    public void onInvoiceAdded(int chargeAmount) {

    loadCharges();

    Logger.log("onInvoiceAdded : ");

    }

    /**
     * When the screen was opened after a completed work order, back opens HomeActivity and
     * finishAffinity clears the task's earlier screens, so the user cannot step back into that
     * flow.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("EXTRA_IS_WORK_ORDER_SUCCESS", false)) {
            Intent homeIntent = new Intent(this, HomeActivity.class);
            startActivity(homeIntent);
            finishAffinity();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them, and injection must run before
        // loadCharges uses retrofit and preferences.
        ButterKnife.bind(this);
        ((ProviderApp) getApplication()).getAppComponent().injectInvoiceDetailsActivity(this);
        // Requires the work-order extra and at least one detail item; get(0) takes the first.
        workOrderDetails = getIntent().getParcelableExtra("EXTRA_WORK_ORDER_DETAILS");
        workOrderItem = workOrderDetails.getWoDetail().get(0);

        Logger.log("InvoiceDetailsActivity : " + workOrderDetails.getInvoiceId());



        Logger.log("InvoiceDetailsActivity : " + workOrderDetails.getInvoice());
        if (workOrderDetails.getInvoice() != null) {
            Logger.log("InvoiceDetailsActivity : " + workOrderDetails.getInvoice().getInvId());
        }


        recyclerAdditionalCharge.setVisibility(View.VISIBLE);
        recyclerAdditionalCharge.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerAdditionalCharge.setLayoutManager(mLayoutManager);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(workOrderItem != null ? workOrderItem.getDisplayWoId() : "");
        }

        // A screen reached after a completed work order hides the up arrow, leaving back as the
        // only exit.
        if (getIntent().getBooleanExtra("EXTRA_IS_WORK_ORDER_SUCCESS", false)) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // The load is asynchronous, so the static fields below are normally set before the totals
        // arrive.
        loadCharges();

        // A payment value of 1 shows "Paid"; any other value shows "Yet to pay".
        txtPaymentStatus.setText(workOrderItem.getPayment() == 1 ?
                "Paid" : "Yet to pay");
        // The paid row is shown only when the invoice exists and its paid sum is above zero, the
        // same rule refreshTotals uses.
        if (workOrderDetails.getInvoice() != null) {
            if (workOrderDetails.getInvoice().getInvPaid() > 0) {
                txtPaidAmount.setText("$" + new DecimalFormat("#,###.00")
                        .format(
                                workOrderDetails.getInvoice().getInvPaid()
                        ));

                relativePaid.setVisibility(View.VISIBLE);
            } else {
                relativePaid.setVisibility(View.GONE);
            }

        } else {
            relativePaid.setVisibility(View.GONE);

        }
        txtServiceName.setText(workOrderItem.getWoSName());
        txtServiceName.setTypeface(txtServiceName.getTypeface(), Typeface.BOLD);
        txtServiceAmount.setTypeface(txtServiceAmount.getTypeface(), Typeface.BOLD);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up always just finishes this screen; unlike onBackPressed, it does not check the success
        // flag.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.btn_next, R.id.txt_addtional_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                Intent intent = new Intent(InvoiceDetailsActivity.this,
                        ProcessPaymentActivity.class);
                intent.putExtra("EXTRA_WORK_ORDER_DETAILS", workOrderDetails);
                // EXTRA_TOTAL_AMOUNT carries payableAmount, the amount still owed, not
                // totalAmount.
                intent.putExtra("EXTRA_SUB_TOTAL", subTotal);
                intent.putExtra("EXTRA_TOTAL_AMOUNT", payableAmount);
                intent.putExtra("EXTRA_TAX_AMOUNT", taxAmount);
                startActivity(intent);
                break;
            case R.id.txt_addtional_charge:
                new AddAdditionalChargeDialog(retrofit, preferences, this,
                        workOrderDetails, false, null);
                break;
        }
    }
}
