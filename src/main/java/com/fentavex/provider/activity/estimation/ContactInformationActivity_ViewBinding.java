/*
 * Connects a ContactInformationActivity to its inflated layout. It looks up by id the toolbar, the
 * proceed button, the contact and address inputs, the location image, the address spinner and two
 * heading labels, and stores each in the activity's fields. Only the proceed button gets a click
 * listener, which forwards to the activity's onViewClicked. unbind nulls every bound field and
 * detaches that listener, and may be called only once.
 */
package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ContactInformationActivity_ViewBinding implements Unbinder {
  private ContactInformationActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener after the activity's
   * btnProceed field is nulled.
   */
  private View proceedView;

  public ContactInformationActivity_ViewBinding(final ContactInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Required lookups throw an exception naming the field if the id is missing, so the layout
    // must provide every id bound here.
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    proceedView = view;
    // Debouncing drops clicks that arrive while a previous click is still being handled, which
    // keeps a double tap from proceeding twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Email, phone and both address lines are bound as autocomplete text views; a layout view of
    // another type fails the cast with an exception.
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AppCompatAutoCompleteTextView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", AppCompatAutoCompleteTextView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", AppCompatEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", AppCompatEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", AppCompatAutoCompleteTextView.class);
    target.edtAddressLineTwo = Utils.findRequiredViewAsType(source, R.id.edtAddressLineTwo, "field 'edtAddressLineTwo'", AppCompatAutoCompleteTextView.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", AppCompatEditText.class);
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'edtState'", AppCompatEditText.class);
    target.edtZipcode = Utils.findRequiredViewAsType(source, R.id.edtZipcode, "field 'edtZipcode'", AppCompatEditText.class);
    target.imageCurrentLoation = Utils.findRequiredViewAsType(source, R.id.imageCurrentLoation, "field 'imageCurrentLoation'", AppCompatImageView.class);
    // The image and spinner are bound without click listeners in this binding.
    target.spnAddress = Utils.findRequiredViewAsType(source, R.id.spnAddress, "field 'spnAddress'", AppCompatSpinner.class);
    target.txtContactInformation = Utils.findRequiredViewAsType(source, R.id.txtContactInformation, "field 'txtContactInformation'", AppCompatTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ContactInformationActivity target = this.target;
    // Throws on a second unbind, so the listener view below is never dereferenced after being
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnProceed = null;
    target.edtEmailAddress = null;
    target.edtPhoneNumber = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtAddress = null;
    target.edtAddressLineTwo = null;
    target.edtCity = null;
    target.edtState = null;
    target.edtZipcode = null;
    target.imageCurrentLoation = null;
    target.spnAddress = null;
    target.txtContactInformation = null;
    target.txtAddress = null;

    // Clearing the listener releases the DebouncingOnClickListener's reference to the activity.
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
