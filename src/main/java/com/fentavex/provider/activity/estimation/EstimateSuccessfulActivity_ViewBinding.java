/*
 * Connects an EstimateSuccessfulActivity to its inflated layout. The constructor binds the
 * toolbar, success texts, animation view, button and id label by id into the activity's fields. It
 * sends clicks on the bookings button to the activity's no-argument onViewClicked. unbind, allowed
 * once, nulls those fields and detaches the listener.
 */
package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavex.provider.R;

public class EstimateSuccessfulActivity_ViewBinding implements Unbinder {
  private EstimateSuccessfulActivity target;

  /**
   * Kept so unbind can reach the button after the activity's btnAllBookings field is nulled.
   */
  private View allBookingsView;

  public EstimateSuccessfulActivity_ViewBinding(final EstimateSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSuccessMsg = Utils.findRequiredViewAsType(source, R.id.txtSuccessMsg, "field 'txtSuccessMsg'", AppCompatTextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.txtThankYou = Utils.findRequiredViewAsType(source, R.id.txtThankYou, "field 'txtThankYou'", AppCompatTextView.class);
    target.txtEmailSent = Utils.findRequiredViewAsType(source, R.id.txtEmailSent, "field 'txtEmailSent'", AppCompatTextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnAllBookings, "field 'btnAllBookings' and method 'onViewClicked'");
    target.btnAllBookings = Utils.castView(view, R.id.btnAllBookings, "field 'btnAllBookings'", AppCompatButton.class);
    allBookingsView = view;
    // The handler takes no view because the activity has only one click target. The debouncing
    // listener drops a click that arrives while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.txtWorOrderId = Utils.findRequiredViewAsType(source, R.id.txtWorOrderId, "field 'txtWorOrderId'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EstimateSuccessfulActivity target = this.target;
    // A second unbind throws here rather than touching the already-nulled button view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtSuccessMsg = null;
    target.animationView = null;
    target.txtThankYou = null;
    target.txtEmailSent = null;
    target.txtEmail = null;
    target.btnAllBookings = null;
    target.txtWorOrderId = null;

    // Removing the listener releases the anonymous DebouncingOnClickListener's reference to the activity.
    allBookingsView.setOnClickListener(null);
    allBookingsView = null;
  }
}
