/*
 * Connects InvoiceDetailsActivity's annotated fields to views found under a source view, and
 * routes clicks on the next button and the add-charge text to onViewClicked. The constructor fills
 * every field, and the Utils lookups fail when a required id is absent or has the wrong type.
 * unbind reverses this once: it nulls the fields and detaches both click listeners.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavex.provider.R;
import com.fentavex.provider.view.GridRecyclerView;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    private InvoiceDetailsActivity target;
    /**
     * Kept so that unbind can remove the click listeners set on these two views.
     */
    private View btnNextView;
    private View txtAddtionalChargeView;

    public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtServiceName = Utils.findRequiredViewAsType(source, R.id.txt_service_name, "field 'txtServiceName'", AppCompatTextView.class);
        target.txtServiceAmount = Utils.findRequiredViewAsType(source, R.id.txt_service_amount, "field 'txtServiceAmount'", AppCompatTextView.class);
        target.txtPaymentStatus = Utils.findRequiredViewAsType(source, R.id.txt_payment_status, "field 'txtPaymentStatus'", AppCompatTextView.class);
        target.recyclerAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.recycler_additional_charge, "field 'recyclerAdditionalCharge'", GridRecyclerView.class);
        target.txtSubTotal = Utils.findRequiredViewAsType(source, R.id.txt_sub_total, "field 'txtSubTotal'", AppCompatTextView.class);
        target.txtTaxAnount = Utils.findRequiredViewAsType(source, R.id.txt_tax_anount, "field 'txtTaxAnount'", AppCompatTextView.class);
        target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txt_payable_amount, "field 'txtPayableAmount'", AppCompatTextView.class);
        // Looks up the view and casts it as separate steps because the same view also gets a click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
        btnNextView = view;
        // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_addtional_charge, "field 'txtAddtionalCharge' and method 'onViewClicked'");
        target.txtAddtionalCharge = Utils.castView(view, R.id.txt_addtional_charge, "field 'txtAddtionalCharge'", AppCompatTextView.class);
        txtAddtionalChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txt_paid_amount, "field 'txtPaidAmount'", AppCompatTextView.class);
        target.relativePaid = Utils.findRequiredViewAsType(source, R.id.relative_paid, "field 'relativePaid'", RelativeLayout.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        InvoiceDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtServiceName = null;
        target.txtServiceAmount = null;
        target.txtPaymentStatus = null;
        target.recyclerAdditionalCharge = null;
        target.txtSubTotal = null;
        target.txtTaxAnount = null;
        target.txtPayableAmount = null;
        target.btnNext = null;
        target.txtAddtionalCharge = null;
        target.txtPaidAmount = null;
        target.relativePaid = null;
        target.txtTotalAmount = null;

        // Removing the listeners stops the views from holding on to the activity after unbinding.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        txtAddtionalChargeView.setOnClickListener(null);
        txtAddtionalChargeView = null;
    }
}
