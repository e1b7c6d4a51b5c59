/*
 * Binds each ProposalAdapter.ViewHolder view field to the matching view in a row, and undoes that
 * later. The constructor finds five views in the row and stores them on the holder. unbind nulls
 * those fields and the stored holder, and throws if the binding is already cleared.
 */
package com.fentavex.provider.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavex.provider.R;

public class ProposalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProposalAdapter.ViewHolder target;

  public ProposalAdapter$ViewHolder_ViewBinding(ProposalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
    // The address is looked up as a plain TextView to match the holder's field type; the other
    // text fields use AppCompatTextView. Each lookup throws if the view is missing or of another
    // class.
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtStatusText = Utils.findRequiredViewAsType(source, R.id.txtStatusText, "field 'txtStatusText'", AppCompatTextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProposalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateTime = null;
    target.txtAddress = null;
    target.txtStatus = null;
    target.txtStatusText = null;
    target.parentLayout = null;
  }
}
