/*
 * Binds the payment screen's views for ButterKnife. The constructor looks up each view by id under
 * the given root, stores it in the matching field of the activity and attaches the confirm
 * button's click handler. unbind reverses this by clearing every field and the click listener. It
 * may run only once per binding, since a second call finds the target already cleared and throws.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProcessPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * released.
   */
  private ProcessPaymentActivity target;

  /**
   * Confirm button kept separately so unbind can remove its listener after the activity's field
   * has been cleared.
   */
  private View btnConfirmView;

  /**
   * Each required lookup fails with an error naming the field when the layout lacks the id or the
   * view has another type. A layout change that drops or retypes one of these views therefore
   * breaks the screen at bind time.
   */
  public ProcessPaymentActivity_ViewBinding(final ProcessPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.spnPaymentType = Utils.findRequiredViewAsType(source, R.id.spnPaymentType, "field 'spnPaymentType'", AppCompatSpinner.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linearBottom, "field 'linearBottom'", LinearLayoutCompat.class);
    target.txtSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txtSelectPaymentMethod, "field 'txtSelectPaymentMethod'", AppCompatTextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radBtnPayNow = Utils.findRequiredViewAsType(source, R.id.radBtnPayNow, "field 'radBtnPayNow'", AppCompatRadioButton.class);
    target.radBtnPayLater = Utils.findRequiredViewAsType(source, R.id.radBtnPayLater, "field 'radBtnPayLater'", AppCompatRadioButton.class);
    target.edtCvvExisting = Utils.findRequiredViewAsType(source, R.id.edtCvvExisting, "field 'edtCvvExisting'", AppCompatEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The confirm button is fetched once and used both for the field and for the click listener;
    // its description names the method too, so an error for a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    // Clicks reach onViewClicked through a debouncing listener that filters clicks coming in rapid
    // succession, which guards the payment request against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.spnExistingCard = Utils.findRequiredViewAsType(source, R.id.spnExistingCard, "field 'spnExistingCard'", AppCompatSpinner.class);
    target.linearExistingCard = Utils.findRequiredViewAsType(source, R.id.linearExistingCard, "field 'linearExistingCard'", LinearLayoutCompat.class);
    target.edtNameOfCard = Utils.findRequiredViewAsType(source, R.id.edtNameOfCard, "field 'edtNameOfCard'", AppCompatEditText.class);
    target.inputNameOfCard = Utils.findRequiredViewAsType(source, R.id.inputNameOfCard, "field 'inputNameOfCard'", TextInputLayout.class);
    target.edtCreditCard = Utils.findRequiredViewAsType(source, R.id.edtCreditCard, "field 'edtCreditCard'", AppCompatEditText.class);
    target.inputEditCreditCard = Utils.findRequiredViewAsType(source, R.id.inputEditCreditCard, "field 'inputEditCreditCard'", TextInputLayout.class);
    target.edtExpiry = Utils.findRequiredViewAsType(source, R.id.edtExpiry, "field 'edtExpiry'", AppCompatEditText.class);
    target.txtInputExpiry = Utils.findRequiredViewAsType(source, R.id.txtInputExpiry, "field 'txtInputExpiry'", TextInputLayout.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edtCVV, "field 'edtCVV'", AppCompatEditText.class);
    target.linearNewCard = Utils.findRequiredViewAsType(source, R.id.linearNewCard, "field 'linearNewCard'", LinearLayoutCompat.class);
    target.edtPayByCheck = Utils.findRequiredViewAsType(source, R.id.edtPayByCheck, "field 'edtPayByCheck'", AppCompatEditText.class);
    target.linearPayByCheck = Utils.findRequiredViewAsType(source, R.id.linearPayByCheck, "field 'linearPayByCheck'", LinearLayoutCompat.class);
    target.txtSubTotalCaption = Utils.findRequiredViewAsType(source, R.id.txtSubTotalCaption, "field 'txtSubTotalCaption'", AppCompatTextView.class);
    target.txtSubTotal = Utils.findRequiredViewAsType(source, R.id.txtSubTotal, "field 'txtSubTotal'", AppCompatTextView.class);
    target.txtTaxCaption = Utils.findRequiredViewAsType(source, R.id.txtTaxCaption, "field 'txtTaxCaption'", AppCompatTextView.class);
    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProcessPaymentActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the activity no longer holds these views after unbind.
    target.spnPaymentType = null;
    target.linearBottom = null;
    target.txtSelectPaymentMethod = null;
    target.radioGroup = null;
    target.radBtnPayNow = null;
    target.radBtnPayLater = null;
    target.edtCvvExisting = null;
    target.toolbar = null;
    target.btnConfirm = null;
    target.spnExistingCard = null;
    target.linearExistingCard = null;
    target.edtNameOfCard = null;
    target.inputNameOfCard = null;
    target.edtCreditCard = null;
    target.inputEditCreditCard = null;
    target.edtExpiry = null;
    target.txtInputExpiry = null;
    target.edtCVV = null;
    target.linearNewCard = null;
    target.edtPayByCheck = null;
    target.linearPayByCheck = null;
    target.txtSubTotalCaption = null;
    target.txtSubTotal = null;
    target.txtTaxCaption = null;
    target.txtTax = null;
    target.txtPrice = null;

    // Removes the listener, which holds a reference to target, from the button before the button
    // reference is dropped.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
