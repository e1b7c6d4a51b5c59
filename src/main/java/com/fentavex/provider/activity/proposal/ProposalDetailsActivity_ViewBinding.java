package com.fentavex.provider.activity.proposal;

import Y.b_2;
import Y.c_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

/**
 * Binds ProposalDetailsActivity's views from the given root and routes btn_dispatch clicks to
 * onViewClicked(). unbind() reverses both and may run only once.
 */
public class ProposalDetailsActivity_ViewBinding implements Unbinder {
  private ProposalDetailsActivity target;

  /**
   * Kept apart from target.btnDispatch because unbind() nulls that field before it detaches the
   * listener.
   */
  private View btnDispatchView;

  public ProposalDetailsActivity_ViewBinding(final ProposalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtServiceNameFrequencyCaption = c_2.c(source, R.id.lbl_service_name_frequency, "field 'txtServiceNameFrequencyCaption'", AppCompatTextView.class);
    target.txtServiceNameFrequency = c_2.c(source, R.id.txt_service_name_frequency, "field 'txtServiceNameFrequency'", AppCompatTextView.class);
    target.txtTypeOfServiceCaption = c_2.c(source, R.id.lbl_type_of_service, "field 'txtTypeOfServiceCaption'", AppCompatTextView.class);
    target.txtTypeOfService = c_2.c(source, R.id.txt_type_of_service, "field 'txtTypeOfService'", AppCompatTextView.class);
    target.txtHoursCaption = c_2.c(source, R.id.lbl_hours, "field 'txtHoursCaption'", AppCompatTextView.class);
    target.txtProposalName = c_2.c(source, R.id.txt_proposal_name, "field 'txtProposalName'", AppCompatTextView.class);
    target.txtHoursCost = c_2.c(source, R.id.txt_hours_cost, "field 'txtHoursCost'", AppCompatTextView.class);
    target.txtCustomerInformationCaption = c_2.c(source, R.id.lbl_customer_information, "field 'txtCustomerInformationCaption'", AppCompatTextView.class);
    target.txtCustomerInformation = c_2.c(source, R.id.txt_customer_information, "field 'txtCustomerInformation'", AppCompatTextView.class);
    target.txtWorkLocationCaption = c_2.c(source, R.id.lbl_work_location, "field 'txtWorkLocationCaption'", AppCompatTextView.class);
    target.txtWorkLocation = c_2.c(source, R.id.txt_work_location, "field 'txtWorkLocation'", AppCompatTextView.class);
    target.txtEstimateDateCaption = c_2.c(source, R.id.lbl_estimate_date, "field 'txtEstimateDateCaption'", AppCompatTextView.class);
    target.txtEstimateDate = c_2.c(source, R.id.txt_estimate_date, "field 'txtEstimateDate'", AppCompatTextView.class);
    target.txtCustomerPhone = c_2.c(source, R.id.txt_customer_phone, "field 'txtCustomerPhone'", AppCompatTextView.class);
    target.txtEstimateStatusCaption = c_2.c(source, R.id.lbl_estimate_status, "field 'txtEstimateStatusCaption'", AppCompatTextView.class);
    target.txtEstimateStatus = c_2.c(source, R.id.txt_estimate_status, "field 'txtEstimateStatus'", AppCompatTextView.class);
    target.imageContainer = c_2.c(source, R.id.image_layout, "field 'imageContainer'", LinearLayout.class);
    target.parentLayout = c_2.c(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.txtProposalDeadlineCaption = c_2.c(source, R.id.lbl_proposal_deadline, "field 'txtProposalDeadlineCaption'", AppCompatTextView.class);
    target.txtProposalDeadline = c_2.c(source, R.id.txt_proposal_deadline, "field 'txtProposalDeadline'", AppCompatTextView.class);
    // One lookup feeds both the btnDispatch field and the click listener, so changing btn_dispatch
    // in the layout affects both.
    view = c_2.b(source, R.id.btn_dispatch, "field 'btnDispatch' and method 'onViewClicked'");
    target.btnDispatch = c_2.a(view, R.id.btn_dispatch, "field 'btnDispatch'", AppCompatButton.class);
    btnDispatchView = view;
    // The anonymous listener captures target, so the activity stays reachable from the button
    // until unbind() removes it.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onViewClicked();
      }
    });
    target.txtWoIdCaption = c_2.c(source, R.id.lbl_wo_id, "field 'txtWoIdCaption'", AppCompatTextView.class);
    target.txtWoId = c_2.c(source, R.id.txt_wo_id, "field 'txtWoId'", AppCompatTextView.class);
    target.txtAttachment = c_2.c(source, R.id.txt_attachment, "field 'txtAttachment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProposalDetailsActivity target = this.target;
    // A second unbind() throws here instead of passing silently. target is cleared before the
    // fields so that this check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removes the listener that holds the captured activity, so the button no longer keeps it
    // alive.
    btnDispatchView.setOnClickListener(null);
    btnDispatchView = null;
  }
}
