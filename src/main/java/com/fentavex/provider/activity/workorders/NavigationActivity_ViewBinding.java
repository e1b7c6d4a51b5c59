/*
 * Connects NavigationActivity's bound fields and trip-button click to views in the given source
 * view, and clears them on unbind. The constructor looks each view up by id, failing if one is
 * missing or of the wrong type, and routes clicks to onViewClicked.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;
  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View tripView;

  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txtStartTrip, "field 'txtStartTrip' and method 'onViewClicked'");
    target.txtStartTrip = butterknife.internal.Utils.castView(view, R.id.txtStartTrip, "field 'txtStartTrip'", TextView.class);
    tripView = view;
    // The debouncing listener ignores taps that arrive too close to an earlier one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartTrip = null;
    target.toolbar = null;
    target.parentLayout = null;

    tripView.setOnClickListener(null);
    tripView = null;
  }
}
