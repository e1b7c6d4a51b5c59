/*
 * Connects each InvoiceAdapter.ViewHolder field to its view in a row, and later removes those
 * links. The constructor finds eight views in the given row view and stores them on the holder.
 * unbind nulls the same fields and the stored holder. The constructor must run before the holder's
 * fields are read, and unbind works only once per binding.
 */
package com.fentavex.provider.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavex.provider.R;

public class InvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceAdapter.ViewHolder target;

  public InvoiceAdapter$ViewHolder_ViewBinding(InvoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the row has no view with that id or
    // the view is of another class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", AppCompatTextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", AppCompatTextView.class);
    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", AppCompatTextView.class);
    target.txtChargeType = Utils.findRequiredViewAsType(source, R.id.txtChargeType, "field 'txtChargeType'", AppCompatTextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", AppCompatTextView.class);
    target.icItemEdit = Utils.findRequiredViewAsType(source, R.id.icItemEdit, "field 'icItemEdit'", AppCompatImageButton.class);
    target.icItemDelete = Utils.findRequiredViewAsType(source, R.id.icItemDelete, "field 'icItemDelete'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    InvoiceAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so a repeated unbind cannot pass
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtPrice = null;
    target.txtQuantity = null;
    target.txtTax = null;
    target.txtChargeType = null;
    target.txtTotalPrice = null;
    target.icItemEdit = null;
    target.icItemDelete = null;
  }
}
