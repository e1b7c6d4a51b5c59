/*
 * Looks up each annotated view of a ProposalFragment by ID in the inflated layout, stores it in
 * the fragment's fields, and clears those same fields on unbind.
 */
package com.fentavex.provider.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavex.provider.R;
import com.fentavex.provider.view.GridRecyclerView;

public class ProposalFragment_ViewBinding implements Unbinder {
  private ProposalFragment target;

  /**
   * Utils.findRequiredViewAsType throws with the field's name if an ID is missing from the layout
   * or has a different view type, so binding fails at once, not on first use.
   */
  public ProposalFragment_ViewBinding(ProposalFragment target, View source) {
    this.target = target;

    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data_found, "field 'txtNoDataFound'", AppCompatTextView.class);
    target.recyclerHeader = Utils.findRequiredViewAsType(source, R.id.recycler_header, "field 'recyclerHeader'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", GridRecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProposalFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException. The seven fields cleared here are the same seven that the constructor
    // sets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoDataFound = null;
    target.recyclerHeader = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.parentLayout = null;
  }
}
