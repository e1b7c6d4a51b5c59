/*
 * Attaches WorkorderSuccessActivity to its layout. Each of the eleven annotated fields is looked
 * up by id in source and cast to its declared type, and the rate, skip and all-bookings buttons
 * are wired to the target's onViewClicked(View). Those three views are retained so unbind can
 * strip their listeners, after which the target no longer references any bound view. The
 * constructor must find every id, since a missing one throws before the rest are bound.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkorderSuccessActivity_ViewBinding implements Unbinder {
  private WorkorderSuccessActivity target;

  /**
   * One view reference per clickable button, used only by unbind; btnSkipView and
   * btnAllBookingsView play the same role.
   */
  private View btnRateNowView;

  private View btnSkipView;

  private View btnAllBookingsView;

  public WorkorderSuccessActivity_ViewBinding(WorkorderSuccessActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.txtThankYou = Utils.findRequiredViewAsType(source, R.id.txt_thank_you, "field 'txtThankYou'", AppCompatTextView.class);
    target.txtSuccessMsg = Utils.findRequiredViewAsType(source, R.id.txt_success_msg, "field 'txtSuccessMsg'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_rate_now, "field 'btnRateNow' and method 'onViewClicked'");
    target.btnRateNow = Utils.castView(view, R.id.btn_rate_now, "field 'btnRateNow'", AppCompatButton.class);
    btnRateNowView = view;
    // Each button passes itself to the shared onViewClicked, which switches on the view id; the
    // debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", AppCompatButton.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_all_bookings shares the same handler, and what it does depends on the mode onCreate
    // picked.
    view = Utils.findRequiredView(source, R.id.btn_all_bookings, "field 'btnAllBookings' and method 'onViewClicked'");
    target.btnAllBookings = Utils.castView(view, R.id.btn_all_bookings, "field 'btnAllBookings'", AppCompatButton.class);
    btnAllBookingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEmailSent = Utils.findRequiredViewAsType(source, R.id.txt_email_sent, "field 'txtEmailSent'", AppCompatTextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatTextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.navView, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    WorkorderSuccessActivity target = this.target;
    // target is cleared before the fields so that a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.animationView = null;
    target.txtThankYou = null;
    target.txtSuccessMsg = null;
    target.btnRateNow = null;
    target.btnSkip = null;
    target.btnAllBookings = null;
    target.txtEmailSent = null;
    target.txtEmail = null;
    target.navView = null;
    target.drawerLayout = null;

    // Listeners are removed last; they capture the target, so leaving them set would keep the
    // activity reachable from its views.
    btnRateNowView.setOnClickListener(null);
    btnRateNowView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnAllBookingsView.setOnClickListener(null);
    btnAllBookingsView = null;
  }
}
