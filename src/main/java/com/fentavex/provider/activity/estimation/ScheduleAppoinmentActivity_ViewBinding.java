/*
 * Attaches the views of the appointment scheduling screen to a ScheduleAppoinmentActivity and
 * later detaches them. The constructor finds each view by id in the source view, checks its class
 * and assigns it to the matching activity field. Three views get a debounced click listener that
 * calls the activity's onViewClicked. unbind must run at most once: it nulls every bound field,
 * then clears those three listeners through views it saved for that purpose.
 */
package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.R;

public class ScheduleAppoinmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; nulled by unbind so that a repeated call can be detected and rejected.
   */
  private ScheduleAppoinmentActivity target;

  /**
   * Kept because unbind clears the activity's btnProceed field first and still needs the view to
   * remove its listener.
   */
  private View btnProceedView;

  /**
   * Saved view for the existing-card listener, released in unbind.
   */
  private View txtExistingCardView;

  /**
   * Saved view for the new-card listener, released in unbind.
   */
  private View txtNewCardView;

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent under
   * source or the view has a different class. Any fields filled earlier are left assigned.
   */
  public ScheduleAppoinmentActivity_ViewBinding(final ScheduleAppoinmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    // Fetched without a type so one view serves the typed field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    btnProceedView = view;
    // A second tap that comes before the first click's re-enable has run is dropped, which keeps a
    // quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share this method and pass the clicked view, so it must distinguish
        // them itself.
        target.onViewClicked(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linearBottom, "field 'linearBottom'", LinearLayout.class);
    target.spnFrequency = Utils.findRequiredViewAsType(source, R.id.spnFrequency, "field 'spnFrequency'", AppCompatSpinner.class);
    target.spnPriority = Utils.findRequiredViewAsType(source, R.id.spnPriority, "field 'spnPriority'", AppCompatSpinner.class);
    target.edtDatePicker = Utils.findRequiredViewAsType(source, R.id.edtDatePicker, "field 'edtDatePicker'", AppCompatEditText.class);
    target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.inputLayoutDate, "field 'inputLayoutDate'", TextInputLayout.class);
    target.spnAvailableTime = Utils.findRequiredViewAsType(source, R.id.spnAvailableTime, "field 'spnAvailableTime'", AppCompatSpinner.class);
    target.spnPayment = Utils.findRequiredViewAsType(source, R.id.spnPayment, "field 'spnPayment'", AppCompatSpinner.class);
    // Same field, saved view and listener steps as btnProceed.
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
    target.edtCreditCard = Utils.findRequiredViewAsType(source, R.id.edtCreditCard, "field 'edtCreditCard'", AppCompatEditText.class);
    target.inputEditCreditCard = Utils.findRequiredViewAsType(source, R.id.inputEditCreditCard, "field 'inputEditCreditCard'", TextInputLayout.class);
    target.spnExistingCard = Utils.findRequiredViewAsType(source, R.id.spnExistingCard, "field 'spnExistingCard'", AppCompatSpinner.class);
    target.edtExpiry = Utils.findRequiredViewAsType(source, R.id.edtExpiry, "field 'edtExpiry'", AppCompatEditText.class);
    target.txtInputExpiry = Utils.findRequiredViewAsType(source, R.id.txtInputExpiry, "field 'txtInputExpiry'", TextInputLayout.class);
    target.edtCVV = Utils.findRequiredViewAsType(source, R.id.edtCVV, "field 'edtCVV'", AppCompatEditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.spnTeam = Utils.findRequiredViewAsType(source, R.id.spnTeam, "field 'spnTeam'", AppCompatSpinner.class);
    // The layout id and the field name differ here, so the id nav_view fills navView and
    // drawer_layout fills drawerLayout below.
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the field be cleared before the activity's fields are reset.
    ScheduleAppoinmentActivity target = this.target;
    // Rejects a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity holds no references to these views, and reads of these fields
    // return null.
    target.toolbar = null;
    target.txtTime = null;
    target.btnProceed = null;
    target.linearBottom = null;
    target.spnFrequency = null;
    target.spnPriority = null;
    target.edtDatePicker = null;
    target.inputLayoutDate = null;
    target.spnAvailableTime = null;
    target.spnPayment = null;
    target.txtExistingCard = null;
    target.txtNewCard = null;
    target.txtExistingCardLine = null;
    target.txtNewCardLine = null;
    target.linearCardTypes = null;
    target.edtCreditCard = null;
    target.inputEditCreditCard = null;
    target.spnExistingCard = null;
    target.edtExpiry = null;
    target.txtInputExpiry = null;
    target.edtCVV = null;
    target.cardView = null;
    target.parentLayout = null;
    target.spnTeam = null;
    target.navView = null;
    target.drawerLayout = null;

    // Uses the saved views because the activity fields are already null; clearing the listener
    // also removes its reference to the activity.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    txtExistingCardView.setOnClickListener(null);
    txtExistingCardView = null;
    txtNewCardView.setOnClickListener(null);
    txtNewCardView = null;
  }
}
