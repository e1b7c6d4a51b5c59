/*
 * Connects ProposalBidDialog's annotated fields to the views of a given root, which
 * ButterKnife.bind locates by this class's name. Each view is looked up by id, checked against the
 * field's type and stored on the target; the update button also gets a debouncing listener that
 * forwards to onViewClicked. unbind reverses all of it and works once.
 */
package com.fentavex.provider.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ProposalBidDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProposalBidDialog target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View viewBtnUpdate;

  public ProposalBidDialog_ViewBinding(ProposalBidDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with a message naming the field, instead of
    // leaving a null field.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtEstimatedHours = Utils.findRequiredViewAsType(source, R.id.txt_estimated_hours, "field 'txtEstimatedHours'", TextView.class);
    target.edtEstimateHours = Utils.findRequiredViewAsType(source, R.id.edt_estimate_hours, "field 'edtEstimateHours'", AppCompatEditText.class);
    target.txtProposalBreakdown = Utils.findRequiredViewAsType(source, R.id.txt_proposal_breakdown, "field 'txtProposalBreakdown'", TextView.class);
    target.txtMaterialCost = Utils.findRequiredViewAsType(source, R.id.txt_material_cost, "field 'txtMaterialCost'", TextView.class);
    target.edtMaterialCost = Utils.findRequiredViewAsType(source, R.id.edt_material_cost, "field 'edtMaterialCost'", AppCompatEditText.class);
    target.txtLabour = Utils.findRequiredViewAsType(source, R.id.txt_labour, "field 'txtLabour'", TextView.class);
    target.edtLabour = Utils.findRequiredViewAsType(source, R.id.edt_labour, "field 'edtLabour'", AppCompatEditText.class);
    target.txtServiceCost = Utils.findRequiredViewAsType(source, R.id.txt_service_cost, "field 'txtServiceCost'", TextView.class);
    target.edtServiceCost = Utils.findRequiredViewAsType(source, R.id.edt_service_cost, "field 'edtServiceCost'", AppCompatEditText.class);
    target.txtTotalCost = Utils.findRequiredViewAsType(source, R.id.txt_total_cost, "field 'txtTotalCost'", TextView.class);
    target.edtTotalCost = Utils.findRequiredViewAsType(source, R.id.edt_total_cost, "field 'edtTotalCost'", AppCompatEditText.class);
    // The button is found once, then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", AppCompatButton.class);
    viewBtnUpdate = view;
    // The debouncing listener ignores taps that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProposalBidDialog target = this.target;
    // A second unbind throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.txtEstimatedHours = null;
    target.edtEstimateHours = null;
    target.txtProposalBreakdown = null;
    target.txtMaterialCost = null;
    target.edtMaterialCost = null;
    target.txtLabour = null;
    target.edtLabour = null;
    target.txtServiceCost = null;
    target.edtServiceCost = null;
    target.txtTotalCost = null;
    target.edtTotalCost = null;
    target.btnUpdate = null;

    // Detaching the listener stops the button from holding on to the dialog after unbinding.
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
