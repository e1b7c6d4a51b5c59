/*
 * Connects EstimationDetailsActivity's view fields to the views under a root view, looking each
 * one up by resource id, and later clears them. The constructor fills every field and attaches a
 * debounced click listener to the update button that calls the activity's onViewClicked. unbind
 * nulls every field and detaches that listener. It may run only once, since a second call finds
 * target cleared and throws IllegalStateException.
 */
package com.fentavex.provider.activity.estimation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavex.provider.R;

public class EstimationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EstimationDetailsActivity target;

  /**
   * Raw update button view, kept so unbind can remove the click listener that captures the
   * activity.
   */
  private View btnEstimateUpdateView;

  public EstimationDetailsActivity_ViewBinding(final EstimationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: the quoted field description names the field in the error raised
    // when the id is missing from source or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTypeOfServiceCaption = Utils.findRequiredViewAsType(source, R.id.board_type_estimation, "field 'txtTypeOfServiceCaption'", AppCompatTextView.class);
    target.txtTypeOfService = Utils.findRequiredViewAsType(source, R.id.est_board_type, "field 'txtTypeOfService'", AppCompatTextView.class);
    target.txtHoursCaption = Utils.findRequiredViewAsType(source, R.id.est_hours_cost_caption, "field 'txtHoursCaption'", AppCompatTextView.class);
    target.txtHoursCost = Utils.findRequiredViewAsType(source, R.id.est_hours_cost, "field 'txtHoursCost'", AppCompatTextView.class);
    target.txtCustomerInformationCaption = Utils.findRequiredViewAsType(source, R.id.est_customer_info_caption, "field 'txtCustomerInformationCaption'", AppCompatTextView.class);
    target.txtCustomerInformation = Utils.findRequiredViewAsType(source, R.id.est_customer_info, "field 'txtCustomerInformation'", AppCompatTextView.class);
    target.txtWorkLocationCaption = Utils.findRequiredViewAsType(source, R.id.est_work_location_caption, "field 'txtWorkLocationCaption'", AppCompatTextView.class);
    target.txtWorkLocation = Utils.findRequiredViewAsType(source, R.id.est_work_location, "field 'txtWorkLocation'", AppCompatTextView.class);
    target.txtEstimateDateCaption = Utils.findRequiredViewAsType(source, R.id.est_date_caption, "field 'txtEstimateDateCaption'", AppCompatTextView.class);
    target.txtEstimateDate = Utils.findRequiredViewAsType(source, R.id.est_date, "field 'txtEstimateDate'", AppCompatTextView.class);
    target.txtEstimateStatusCaption = Utils.findRequiredViewAsType(source, R.id.est_status_caption, "field 'txtEstimateStatusCaption'", AppCompatTextView.class);
    target.txtEstimateStatus = Utils.findRequiredViewAsType(source, R.id.est_status, "field 'txtEstimateStatus'", AppCompatTextView.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", LinearLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayoutCompat.class);
    // The button is first looked up as a plain View because the same view is needed for the cast
    // field, for the listener, and for later removal.
    view = Utils.findRequiredView(source, R.id.btnEstimateUpdate, "field 'btnEstimateUpdate' and method 'onViewClicked'");
    target.btnEstimateUpdate = Utils.castView(view, R.id.btnEstimateUpdate, "field 'btnEstimateUpdate'", AppCompatButton.class);
    btnEstimateUpdateView = view;
    // DebouncingOnClickListener drops a tap that arrives before it re-enables itself, so rapid
    // taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtDescriptionCaption = Utils.findRequiredViewAsType(source, R.id.txtDescriptionCaption, "field 'txtDescriptionCaption'", AppCompatTextView.class);
    target.linearDescription = Utils.findRequiredViewAsType(source, R.id.linearDescription, "field 'linearDescription'", LinearLayout.class);
    target.txtEstimateStartDateCaption = Utils.findRequiredViewAsType(source, R.id.txtEstimateStartDateCaption, "field 'txtEstimateStartDateCaption'", AppCompatTextView.class);
    target.txtEstimateStartDate = Utils.findRequiredViewAsType(source, R.id.txtEstimateStartDate, "field 'txtEstimateStartDate'", AppCompatTextView.class);
    target.txtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.txt_customer_phone, "field 'txtCustomerPhone'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target is nulled.
    EstimationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails the check above instead of running
    // twice.
    this.target = null;

    target.toolbar = null;
    target.txtTypeOfServiceCaption = null;
    target.txtTypeOfService = null;
    target.txtHoursCaption = null;
    target.txtHoursCost = null;
    target.txtCustomerInformationCaption = null;
    target.txtCustomerInformation = null;
    target.txtWorkLocationCaption = null;
    target.txtWorkLocation = null;
    target.txtEstimateDateCaption = null;
    target.txtEstimateDate = null;
    target.txtEstimateStatusCaption = null;
    target.txtEstimateStatus = null;
    target.imageContainer = null;
    target.parentLayout = null;
    target.btnEstimateUpdate = null;
    target.txtDescriptionCaption = null;
    target.linearDescription = null;
    target.txtEstimateStartDateCaption = null;
    target.txtEstimateStartDate = null;
    target.txtCustomerPhone = null;

    // Removing the listener drops its reference to the activity, so the button no longer keeps the
    // activity reachable through it.
    btnEstimateUpdateView.setOnClickListener(null);
    btnEstimateUpdateView = null;
  }
}
