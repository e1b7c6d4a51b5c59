package com.fentavex.provider.dialog;

import binding.ViewBinder;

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

    target.txtHeaderInfo = ViewBinder.findViewAsType(source, R.id.txt_header_info, "field 'txtHeaderInfo'", TextView.class);
    target.spnCancelReason = ViewBinder.findViewAsType(source, R.id.spn_cancel_reason, "field 'spnCancelReason'", AppCompatSpinner.class);
    target.edtComments = ViewBinder.findViewAsType(source, R.id.edt_comments, "field 'edtComments'", AppCompatEditText.class);
    target.btnConfirm = ViewBinder.findViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CancelworkOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeaderInfo = null;
    target.spnCancelReason = null;
    target.edtComments = null;
    target.btnConfirm = null;
  }
}
