/*
 * Looks up each view of a ServiceReviewActivity layout by id, casts it to its declared widget type
 * and stores it in the activity's matching field, and unbind reverses this. The constructor also
 * routes the proceed button's clicks through a debouncing listener to the activity's
 * onViewClicked. It keeps that button in btnProceedView so that unbind can remove the listener.
 * The activity fields must be non-private for this class to assign them. unbind may run only once:
 * a second call throws, because the target reference is cleared first.
 */
package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ServiceReviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and a null value is how a repeated
   * unbind is detected.
   */
  private ServiceReviewActivity target;

  /**
   * The proceed button, kept as a plain View so unbind can detach its click listener after the
   * activity's own field has been nulled.
   */
  private View btnProceedView;

  /**
   * Each lookup is required, so a missing id or a wrong widget type makes the Utils call throw
   * instead of leaving a null field. The quoted descriptions appear only in that error message.
   */
  public ServiceReviewActivity_ViewBinding(final ServiceReviewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearInclude = Utils.findRequiredViewAsType(source, R.id.linear_include, "field 'linearInclude'", LinearLayout.class);
    // The button is found once as a plain View and then cast, because the same view serves as the
    // btnProceed field, as the click source, and as btnProceedView.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", AppCompatButton.class);
    btnProceedView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtServiceCaption = Utils.findRequiredViewAsType(source, R.id.txt_service_caption, "field 'txtServiceCaption'", AppCompatTextView.class);
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", AppCompatTextView.class);
    target.txtFrequencyCaption = Utils.findRequiredViewAsType(source, R.id.txt_frequency_caption, "field 'txtFrequencyCaption'", AppCompatTextView.class);
    target.txtFrequency = Utils.findRequiredViewAsType(source, R.id.txt_frequency, "field 'txtFrequency'", AppCompatTextView.class);
    target.txtHoursCaption = Utils.findRequiredViewAsType(source, R.id.txt_hours_caption, "field 'txtHoursCaption'", AppCompatTextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", AppCompatTextView.class);
    target.txtDateTimeCaption = Utils.findRequiredViewAsType(source, R.id.txt_date_time_caption, "field 'txtDateTimeCaption'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", AppCompatTextView.class);
    target.linearQuestions = Utils.findRequiredViewAsType(source, R.id.linear_questions, "field 'linearQuestions'", LinearLayout.class);
    target.txtAddressLine = Utils.findRequiredViewAsType(source, R.id.txt_address_line, "field 'txtAddressLine'", AppCompatTextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatTextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", AppCompatTextView.class);
    target.txtSubTotalCaption = Utils.findRequiredViewAsType(source, R.id.txt_sub_total_caption, "field 'txtSubTotalCaption'", AppCompatTextView.class);
    target.txtSubTotal = Utils.findRequiredViewAsType(source, R.id.txt_sub_total, "field 'txtSubTotal'", AppCompatTextView.class);
    target.txtFrequencyCalculateCaption = Utils.findRequiredViewAsType(source, R.id.txt_frequency_calculate_caption, "field 'txtFrequencyCalculateCaption'", AppCompatTextView.class);
    target.txtFrequencyCalculate = Utils.findRequiredViewAsType(source, R.id.txt_frequency_calculate, "field 'txtFrequencyCalculate'", AppCompatTextView.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", AppCompatEditText.class);
    target.relativeFrequency = Utils.findRequiredViewAsType(source, R.id.relative_frequency, "field 'relativeFrequency'", RelativeLayout.class);
    target.relativeSubTotal = Utils.findRequiredViewAsType(source, R.id.relative_sub_total, "field 'relativeSubTotal'", RelativeLayout.class);
    target.relativeFrequencyTotal = Utils.findRequiredViewAsType(source, R.id.relative_frequency_total, "field 'relativeFrequencyTotal'", RelativeLayout.class);
    target.cardQuestions = Utils.findRequiredViewAsType(source, R.id.card_questions, "field 'cardQuestions'", CardView.class);
  }

  @Override
  public void unbind() {
    ServiceReviewActivity target = this.target;
    // this.target is cleared before anything else, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of its layout.
    target.toolbar = null;
    target.linearInclude = null;
    target.btnProceed = null;
    target.txtServiceCaption = null;
    target.txtService = null;
    target.txtFrequencyCaption = null;
    target.txtFrequency = null;
    target.txtHoursCaption = null;
    target.txtHours = null;
    target.txtDateTimeCaption = null;
    target.txtDateTime = null;
    target.linearQuestions = null;
    target.txtAddressLine = null;
    target.txtState = null;
    target.txtName = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtSubTotalCaption = null;
    target.txtSubTotal = null;
    target.txtFrequencyCalculateCaption = null;
    target.txtFrequencyCalculate = null;
    target.edtPrice = null;
    target.relativeFrequency = null;
    target.relativeSubTotal = null;
    target.relativeFrequencyTotal = null;
    target.cardQuestions = null;

    // The listener is removed through the saved view because target.btnProceed is already null at
    // this point. The anonymous listener captures target, so leaving it attached would keep the
    // activity reachable from the button.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
