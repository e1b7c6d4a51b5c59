/*
 * Binds the four views of CancelworkOrderDialog from a source view by id and later clears them.
 * Each view must exist with the expected type. unbind may run only once.
 */
package com.fentavex.provider.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class CancelworkOrderDialog_ViewBinding implements Unbinder {
  private CancelworkOrderDialog target;

  public CancelworkOrderDialog_ViewBinding(CancelworkOrderDialog target, View source) {
    this.target = target;

    // Throws, naming the field in its message, if the id is missing or the view is not of the
    // requested class.
    target.txtHeaderInfo = Utils.findRequiredViewAsType(source, R.id.txt_header_info, "field 'txtHeaderInfo'", TextView.class);
    target.spnCancelReason = Utils.findRequiredViewAsType(source, R.id.spn_cancel_reason, "field 'spnCancelReason'", AppCompatSpinner.class);
    target.edtComments = Utils.findRequiredViewAsType(source, R.id.edt_comments, "field 'edtComments'", AppCompatEditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CancelworkOrderDialog target = this.target;
    // target is nulled before the fields, so any repeated unbind call ends in this
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeaderInfo = null;
    target.spnCancelReason = null;
    target.edtComments = null;
    target.btnConfirm = null;
  }
}
