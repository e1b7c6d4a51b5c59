/*
 * Connects each ProposalHeaderAdapter.ViewHolder field to its view in a row and releases the
 * connections later. The constructor finds three text views and a LinearLayoutCompat in the row
 * and stores them on the holder. unbind, usable once per binding, nulls them and the stored
 * holder.
 */
package com.fentavex.provider.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavex.provider.R;

public class ProposalHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProposalHeaderAdapter.ViewHolder target;

  public ProposalHeaderAdapter$ViewHolder_ViewBinding(ProposalHeaderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks the id or holds a view of another
    // class.
    target.txtItem = Utils.findRequiredViewAsType(source, R.id.txtItem, "field 'txtItem'", AppCompatTextView.class);
    target.txtProposalStatus = Utils.findRequiredViewAsType(source, R.id.txtProposalStatus, "field 'txtProposalStatus'", AppCompatTextView.class);
    target.txtProposalAmount = Utils.findRequiredViewAsType(source, R.id.txtProposalAmount, "field 'txtProposalAmount'", AppCompatTextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ProposalHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtItem = null;
    target.txtProposalStatus = null;
    target.txtProposalAmount = null;
    target.parentLayout = null;
  }
}
