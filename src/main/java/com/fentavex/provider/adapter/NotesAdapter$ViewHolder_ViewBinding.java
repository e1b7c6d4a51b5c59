/*
 * Links each NotesAdapter.ViewHolder field to its view in a row, and clears those links later. The
 * constructor finds the layout and three text views in the row and stores them on the holder.
 * unbind, allowed once, nulls them and the stored holder.
 */
package com.fentavex.provider.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavex.provider.R;

public class NotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotesAdapter.ViewHolder target;

  public NotesAdapter$ViewHolder_ViewBinding(NotesAdapter.ViewHolder target, View source) {
    this.target = target;

    // If a view is missing or of another class, the lookup throws and names the field.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtNotes = Utils.findRequiredViewAsType(source, R.id.txtNotes, "field 'txtNotes'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NotesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.txtName = null;
    target.txtNotes = null;
    target.txtDate = null;
  }
}
