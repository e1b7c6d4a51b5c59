/*
 * Binds the views of a ProposalDetailsActivity layout into that activity's fields, wires the
 * dispatch button to its click handler, and undoes both on unbind. The constructor looks up each
 * id under the given source view. It throws, naming the field, when a view is missing or has the
 * wrong type. unbind works once per binding: it clears the activity reference first, so a second
 * call finds null and throws. The dispatch button's view is kept separately so its listener can
 * still be removed after the target's fields are nulled.
 */
package com.fentavex.provider.activity.proposal;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ProposalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it, using the null to detect a
   * repeated call.
   */
  private ProposalDetailsActivity target;

  /**
   * Holds the dispatch button as a plain View so unbind can detach its click listener after
   * target.btnDispatch has already been nulled.
   */
  private View btnDispatchView;

  /**
   * source is the root view searched for every id. Each lookup throws when its id is absent, so a
   * layout missing any of these views fails here rather than later when the field is used.
   */
  public ProposalDetailsActivity_ViewBinding(final ProposalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtServiceNameFrequencyCaption = Utils.findRequiredViewAsType(source, R.id.lbl_service_name_frequency, "field 'txtServiceNameFrequencyCaption'", AppCompatTextView.class);
    target.txtServiceNameFrequency = Utils.findRequiredViewAsType(source, R.id.txt_service_name_frequency, "field 'txtServiceNameFrequency'", AppCompatTextView.class);
    target.txtTypeOfServiceCaption = Utils.findRequiredViewAsType(source, R.id.lbl_type_of_service, "field 'txtTypeOfServiceCaption'", AppCompatTextView.class);
    target.txtTypeOfService = Utils.findRequiredViewAsType(source, R.id.txt_type_of_service, "field 'txtTypeOfService'", AppCompatTextView.class);
    target.txtHoursCaption = Utils.findRequiredViewAsType(source, R.id.lbl_hours, "field 'txtHoursCaption'", AppCompatTextView.class);
    target.txtProposalName = Utils.findRequiredViewAsType(source, R.id.txt_proposal_name, "field 'txtProposalName'", AppCompatTextView.class);
    target.txtHoursCost = Utils.findRequiredViewAsType(source, R.id.txt_hours_cost, "field 'txtHoursCost'", AppCompatTextView.class);
    target.txtCustomerInformationCaption = Utils.findRequiredViewAsType(source, R.id.lbl_customer_information, "field 'txtCustomerInformationCaption'", AppCompatTextView.class);
    target.txtCustomerInformation = Utils.findRequiredViewAsType(source, R.id.txt_customer_information, "field 'txtCustomerInformation'", AppCompatTextView.class);
    target.txtWorkLocationCaption = Utils.findRequiredViewAsType(source, R.id.lbl_work_location, "field 'txtWorkLocationCaption'", AppCompatTextView.class);
    target.txtWorkLocation = Utils.findRequiredViewAsType(source, R.id.txt_work_location, "field 'txtWorkLocation'", AppCompatTextView.class);
    target.txtEstimateDateCaption = Utils.findRequiredViewAsType(source, R.id.lbl_estimate_date, "field 'txtEstimateDateCaption'", AppCompatTextView.class);
    target.txtEstimateDate = Utils.findRequiredViewAsType(source, R.id.txt_estimate_date, "field 'txtEstimateDate'", AppCompatTextView.class);
    target.txtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txt_customer_phone, "field 'txtCustomerPhone'", AppCompatTextView.class);
    target.txtEstimateStatusCaption = Utils.findRequiredViewAsType(source, R.id.lbl_estimate_status, "field 'txtEstimateStatusCaption'", AppCompatTextView.class);
    target.txtEstimateStatus = Utils.findRequiredViewAsType(source, R.id.txt_estimate_status, "field 'txtEstimateStatus'", AppCompatTextView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageContainer'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.txtProposalDeadlineCaption = Utils.findRequiredViewAsType(source, R.id.lbl_proposal_deadline, "field 'txtProposalDeadlineCaption'", AppCompatTextView.class);
    target.txtProposalDeadline = Utils.findRequiredViewAsType(source, R.id.txt_proposal_deadline, "field 'txtProposalDeadline'", AppCompatTextView.class);
    // The button is fetched once as a plain View because it serves two bindings, the typed field
    // and the click handler, and the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_dispatch, "field 'btnDispatch' and method 'onViewClicked'");
    target.btnDispatch = Utils.castView(view, R.id.btn_dispatch, "field 'btnDispatch'", AppCompatButton.class);
    btnDispatchView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted reset from
    // the previous one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.txtWoIdCaption = Utils.findRequiredViewAsType(source, R.id.lbl_wo_id, "field 'txtWoIdCaption'", AppCompatTextView.class);
    target.txtWoId = Utils.findRequiredViewAsType(source, R.id.txt_wo_id, "field 'txtWoId'", AppCompatTextView.class);
    target.txtAttachment = Utils.findRequiredViewAsType(source, R.id.txt_attachment, "field 'txtAttachment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second unbind
    // hits the check below and throws instead of touching the views again.
    ProposalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field goes back to null so the activity keeps no references into the released
    // view tree.
    target.toolbar = null;
    target.txtServiceNameFrequencyCaption = null;
    target.txtServiceNameFrequency = null;
    target.txtTypeOfServiceCaption = null;
    target.txtTypeOfService = null;
    target.txtHoursCaption = null;
    target.txtProposalName = null;
    target.txtHoursCost = null;
    target.txtCustomerInformationCaption = null;
    target.txtCustomerInformation = null;
    target.txtWorkLocationCaption = null;
    target.txtWorkLocation = null;
    target.txtEstimateDateCaption = null;
    target.txtEstimateDate = null;
    target.txtCustomerPhone = null;
    target.txtEstimateStatusCaption = null;
    target.txtEstimateStatus = null;
    target.imageContainer = null;
    target.parentLayout = null;
    target.txtProposalDeadlineCaption = null;
    target.txtProposalDeadline = null;
    target.btnDispatch = null;
    target.txtWoIdCaption = null;
    target.txtWoId = null;
    target.txtAttachment = null;

    // The listener is removed last, through the saved view, because target.btnDispatch was already
    // cleared above.
    btnDispatchView.setOnClickListener(null);
    btnDispatchView = null;
  }
}
