/*
 * Binds WorkorderRatingActivity's seven annotated view fields to views in source and routes clicks
 * on the complete button to onViewClicked(). Only that button gets a listener, so only its view is
 * kept for unbind; the other fields are plain lookups that throw if their id is missing.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkorderRatingActivity_ViewBinding implements Unbinder {
  private WorkorderRatingActivity target;

  /**
   * Held so unbind can detach the click listener, which captures the target.
   */
  private View btnCompleteView;

  public WorkorderRatingActivity_ViewBinding(WorkorderRatingActivity target, View source) {
    this.target = target;

    target.imgSmiley = Utils.findRequiredViewAsType(source, R.id.img_smiley, "field 'imgSmiley'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", AppCompatButton.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener discards the click argument and calls the no-argument
        // onViewClicked, which starts the rating request.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.edtComments = Utils.findRequiredViewAsType(source, R.id.edt_comments, "field 'edtComments'", AppCompatEditText.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WorkorderRatingActivity target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws rather than acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSmiley = null;
    target.btnComplete = null;
    target.toolbar = null;
    target.ratingBar = null;
    target.edtComments = null;
    target.parentLayout = null;
    target.txtTitle = null;

    // Removing the listener stops the button from keeping the activity reachable.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
