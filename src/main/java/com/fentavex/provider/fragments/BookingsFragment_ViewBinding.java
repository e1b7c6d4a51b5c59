/*
 * Links BookingsFragment's view fields to the views of an inflated layout and clears them again.
 * ButterKnife finds this class for ButterKnife.bind in the fragment, and the fragment calls unbind
 * from onDestroyView.
 */
package com.fentavex.provider.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fentavex.provider.R;
import com.fentavex.provider.view.GridRecyclerView;

public class BookingsFragment_ViewBinding implements Unbinder {
  private BookingsFragment target;

  /**
   * Each view is looked up by id in source and cast; findRequiredViewAsType throws if an id is
   * missing or has the wrong type, naming the field in its message.
   */
  public BookingsFragment_ViewBinding(BookingsFragment target, View source) {
    this.target = target;

    target.recyclerHeader = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerHeader, "field 'recyclerHeader'", RecyclerView.class);
    target.recyclerView = (GridRecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", GridRecyclerView.class);
    target.progressBar = (ProgressBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBarApi, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = (SwipeRefreshLayout) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.parentLayout = (RelativeLayout) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.txtNoDataFound = (AppCompatTextView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", AppCompatTextView.class);
    target.switchToday = (Switch) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switchToday, "field 'switchToday'", Switch.class);
  }

  @Override
  public void unbind() {
    BookingsFragment target = this.target;
    // Unbind works once: the binder forgets its target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these nulled, the fragment must not touch the views until the next bind.
    target.recyclerHeader = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.parentLayout = null;
    target.txtNoDataFound = null;
    target.switchToday = null;
  }
}
