/*
 * Binds the five views of ChangePasswordDialog from a source view by id, and clears them again
 * when unbind is called. The constructor fails fast if any required view is missing or has the
 * wrong type. unbind may be called only once.
 */
package com.fentavex.provider.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target, View source) {
    this.target = target;

    // Throws, naming the field in its message, when the id is absent or the view's class does not
    // match the field type.
    target.txtHeaderInfo = Utils.findRequiredViewAsType(source, R.id.txt_header_info, "field 'txtHeaderInfo'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", AppCompatEditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", AppCompatEditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", AppCompatEditText.class);
    target.btnResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordDialog target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call ends in this
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeaderInfo = null;
    target.edtPassword = null;
    target.edtNewPassword = null;
    target.edtConfirmPassword = null;
    target.btnResetPassword = null;
  }
}
