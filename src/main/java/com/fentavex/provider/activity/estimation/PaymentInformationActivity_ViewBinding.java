/*
 * Binds the views of the payment information screen to fields of a PaymentInformationActivity and
 * releases them again. The constructor looks up each view by id under the source view, checks its
 * class and stores it in the activity field of the same name. Three of those views also get a
 * click listener that forwards to the activity's single onViewClicked method. unbind nulls every
 * field it set and removes those listeners, and may run only once per binding object.
 */
package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.R;

public class PaymentInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PaymentInformationActivity target;

  /**
   * Held apart from the activity's btnProceed field because unbind nulls that field before it
   * removes the listener, so this is the only reference left to reach the view.
   */
  private View btnProceedView;

  /**
   * Same role as btnProceedView, for the existing-card view.
   */
  private View txtExistingCardView;

  /**
   * Same role as btnProceedView, for the new-card view.
   */
  private View txtNewCardView;

  /**
   * Every lookup is required: a missing id, or a view of another class, throws
   * IllegalStateException with the quoted field description in its message, and fields assigned
   * before that point stay set.
   */
  public PaymentInformationActivity_ViewBinding(final PaymentInformationActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that needs both a typed field and a click listener.
    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up untyped first so the one view object can be cast for the field and also kept for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    btnProceedView = view;
    // The debouncing listener ignores a click that arrives while an earlier click on any debounced
    // view is still pending its re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same method handles all three views and gets the clicked view, so it has to tell
        // them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.edtPromoCode = Utils.findRequiredViewAsType(source, R.id.edtPromoCode, "field 'edtPromoCode'", AppCompatEditText.class);
    target.txtPaymentInformation = Utils.findRequiredViewAsType(source, R.id.txtPaymentInformation, "field 'txtPaymentInformation'", AppCompatTextView.class);
    target.edtCreditCard = Utils.findRequiredViewAsType(source, R.id.edtCreditCard, "field 'edtCreditCard'", AppCompatEditText.class);
    target.edtExpiry = Utils.findRequiredViewAsType(source, R.id.edtExpiry, "field 'edtExpiry'", AppCompatEditText.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edtCVV, "field 'edtCVV'", AppCompatEditText.class);
    target.chkSaveCard = Utils.findRequiredViewAsType(source, R.id.chkSaveCard, "field 'chkSaveCard'", AppCompatCheckBox.class);
    target.chkWalletBalance = Utils.findRequiredViewAsType(source, R.id.chkWalletBalance, "field 'chkWalletBalance'", AppCompatCheckBox.class);
    target.txtPaymentSummary = Utils.findRequiredViewAsType(source, R.id.txtPaymentSummary, "field 'txtPaymentSummary'", AppCompatTextView.class);
    target.txtSubTotalCaption = Utils.findRequiredViewAsType(source, R.id.txtSubTotalCaption, "field 'txtSubTotalCaption'", AppCompatTextView.class);
    target.txtSubTotal = Utils.findRequiredViewAsType(source, R.id.txtSubTotal, "field 'txtSubTotal'", AppCompatTextView.class);
    target.txtWalletCaption = Utils.findRequiredViewAsType(source, R.id.txtWalletCaption, "field 'txtWalletCaption'", AppCompatTextView.class);
    target.txtWallet = Utils.findRequiredViewAsType(source, R.id.txtWallet, "field 'txtWallet'", AppCompatTextView.class);
    target.txtPromoCaption = Utils.findRequiredViewAsType(source, R.id.txtPromoCaption, "field 'txtPromoCaption'", AppCompatTextView.class);
    target.txtPromoAmount = Utils.findRequiredViewAsType(source, R.id.txtPromoAmount, "field 'txtPromoAmount'", AppCompatTextView.class);
    target.txtTotalAmountCaption = Utils.findRequiredViewAsType(source, R.id.txtTotalAmountCaption, "field 'txtTotalAmountCaption'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.linearPayment = Utils.findRequiredViewAsType(source, R.id.linearPayment, "field 'linearPayment'", LinearLayout.class);
    target.chkTermsCondition = Utils.findRequiredViewAsType(source, R.id.chkTermsCondition, "field 'chkTermsCondition'", AppCompatCheckBox.class);
    target.relativeWallet = Utils.findRequiredViewAsType(source, R.id.relativeWallet, "field 'relativeWallet'", RelativeLayout.class);
    // Same field, saved view and forwarding listener pattern as btnProceed.
    view = Utils.findRequiredView(source, R.id.txtExistingCard, "field 'txtExistingCard' and method 'onViewClicked'");
    target.txtExistingCard = Utils.castView(view, R.id.txtExistingCard, "field 'txtExistingCard'", AppCompatTextView.class);
    txtExistingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNewCard, "field 'txtNewCard' and method 'onViewClicked'");
    target.txtNewCard = Utils.castView(view, R.id.txtNewCard, "field 'txtNewCard'", AppCompatTextView.class);
    txtNewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtExistingCardLine = Utils.findRequiredViewAsType(source, R.id.txtExistingCardLine, "field 'txtExistingCardLine'", AppCompatTextView.class);
    target.txtNewCardLine = Utils.findRequiredViewAsType(source, R.id.txtNewCardLine, "field 'txtNewCardLine'", AppCompatTextView.class);
    target.linearCardTypes = Utils.findRequiredViewAsType(source, R.id.linearCardTypes, "field 'linearCardTypes'", LinearLayout.class);
    target.spnExistingCard = Utils.findRequiredViewAsType(source, R.id.spnExistingCard, "field 'spnExistingCard'", AppCompatSpinner.class);
    target.inputEditCreditCard = Utils.findRequiredViewAsType(source, R.id.inputEditCreditCard, "field 'inputEditCreditCard'", TextInputLayout.class);
    target.txtInputExpiry = Utils.findRequiredViewAsType(source, R.id.txtInputExpiry, "field 'txtInputExpiry'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    PaymentInformationActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity no longer refers to the views, and any code that reads these
    // fields gets null.
    target.parentLayout = null;
    target.toolbar = null;
    target.btnProceed = null;
    target.edtPromoCode = null;
    target.txtPaymentInformation = null;
    target.edtCreditCard = null;
    target.edtExpiry = null;
    target.edtCVV = null;
    target.chkSaveCard = null;
    target.chkWalletBalance = null;
    target.txtPaymentSummary = null;
    target.txtSubTotalCaption = null;
    target.txtSubTotal = null;
    target.txtWalletCaption = null;
    target.txtWallet = null;
    target.txtPromoCaption = null;
    target.txtPromoAmount = null;
    target.txtTotalAmountCaption = null;
    target.txtTotalAmount = null;
    target.linearPayment = null;
    target.chkTermsCondition = null;
    target.relativeWallet = null;
    target.txtExistingCard = null;
    target.txtNewCard = null;
    target.txtExistingCardLine = null;
    target.txtNewCardLine = null;
    target.linearCardTypes = null;
    target.spnExistingCard = null;
    target.inputEditCreditCard = null;
    target.txtInputExpiry = null;

    // Removing each listener also drops that anonymous listener's reference to the activity. It
    // has to use the saved views because the activity fields were nulled above.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    txtExistingCardView.setOnClickListener(null);
    txtExistingCardView = null;
    txtNewCardView.setOnClickListener(null);
    txtNewCardView = null;
  }
}
