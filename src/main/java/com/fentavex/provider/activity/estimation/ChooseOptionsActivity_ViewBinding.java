/*
 * Connects a ChooseOptionsActivity to its inflated layout. The constructor looks up the toolbar,
 * the five action buttons, and the hours and minutes fields and labels by id, and stores them in
 * the activity's fields. All five buttons forward clicks to the activity's one onViewClicked,
 * which picks the action by view id. Each button view is also kept in its own field so unbind can
 * remove its listener.
 */
package com.fentavex.provider.activity.estimation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class ChooseOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ChooseOptionsActivity target;

  private View estimateOnlyView;

  private View estimateWithApprovalView;

  private View scheduleAppointmentView;

  private View createWorkOrderView;

  private View proceedView;

  /**
   * Every lookup here is required. A layout missing any of these ids fails binding with an
   * exception that names the field, so the layout ids and the bound fields must change together.
   */
  public ChooseOptionsActivity_ViewBinding(final ChooseOptionsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnEstimateOnly, "field 'btnEstimateOnly' and method 'onViewClicked'");
    target.btnEstimateOnly = Utils.castView(view, R.id.btnEstimateOnly, "field 'btnEstimateOnly'", AppCompatButton.class);
    estimateOnlyView = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a rapid double tap does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEstimateWithApproval, "field 'btnEstimateWithApproval' and method 'onViewClicked'");
    target.btnEstimateWithApproval = Utils.castView(view, R.id.btnEstimateWithApproval, "field 'btnEstimateWithApproval'", AppCompatButton.class);
    estimateWithApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScheduleAppoinment, "field 'btnScheduleAppoinment' and method 'onViewClicked'");
    target.btnScheduleAppoinment = Utils.castView(view, R.id.btnScheduleAppoinment, "field 'btnScheduleAppoinment'", AppCompatButton.class);
    scheduleAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreateWorkOrder, "field 'btnCreateWorkOrder' and method 'onViewClicked'");
    target.btnCreateWorkOrder = Utils.castView(view, R.id.btnCreateWorkOrder, "field 'btnCreateWorkOrder'", AppCompatButton.class);
    createWorkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", AppCompatButton.class);
    proceedView = view;
    // The proceed button is wired even while it is hidden, so its listener exists whichever mode
    // the activity shows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtHours = Utils.findRequiredViewAsType(source, R.id.edtHours, "field 'edtHours'", AppCompatEditText.class);
    target.txtEditableHours = Utils.findRequiredViewAsType(source, R.id.txtEditableHours, "field 'txtEditableHours'", AppCompatTextView.class);
    target.edtMinutes = Utils.findRequiredViewAsType(source, R.id.edtMinutes, "field 'edtMinutes'", AppCompatEditText.class);
    target.txtMinutes = Utils.findRequiredViewAsType(source, R.id.txtMinutes, "field 'txtMinutes'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChooseOptionsActivity target = this.target;
    // A second unbind throws here instead of dereferencing the listener views, which are nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnEstimateOnly = null;
    target.btnEstimateWithApproval = null;
    target.btnScheduleAppoinment = null;
    target.btnCreateWorkOrder = null;
    target.btnProceed = null;
    target.edtHours = null;
    target.txtEditableHours = null;
    target.edtMinutes = null;
    target.txtMinutes = null;

    // The saved button views are used here because the activity's own button fields were just
    // nulled above.
    estimateOnlyView.setOnClickListener(null);
    estimateOnlyView = null;
    estimateWithApprovalView.setOnClickListener(null);
    estimateWithApprovalView = null;
    scheduleAppointmentView.setOnClickListener(null);
    scheduleAppointmentView = null;
    createWorkOrderView.setOnClickListener(null);
    createWorkOrderView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
