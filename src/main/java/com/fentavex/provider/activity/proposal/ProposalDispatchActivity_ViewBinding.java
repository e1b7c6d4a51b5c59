/*
 * Binds the ProposalDispatchActivity layout views into the activity's fields and routes dispatch
 * button clicks to onViewClicked; unbind reverses both. Each lookup throws, naming the field, when
 * its id is missing or of another type. A second unbind throws because the target reference is
 * already cleared.
 */
package com.fentavex.provider.activity.proposal;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.fentavex.provider.R;

public class ProposalDispatchActivity_ViewBinding implements Unbinder {
  private ProposalDispatchActivity target;

  /**
   * The dispatch button is kept as a plain View so unbind can still detach its listener after the
   * typed field is nulled.
   */
  private View btnDispatchView;

  public ProposalDispatchActivity_ViewBinding(final ProposalDispatchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dispatch, "field 'btnDispatch' and method 'onViewClicked'");
    target.btnDispatch = Utils.castView(view, R.id.btn_dispatch, "field 'btnDispatch'", AppCompatButton.class);
    btnDispatchView = view;
    // Clicks pass through ButterKnife's debouncing listener, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.spnTeam = Utils.findRequiredViewAsType(source, R.id.spn_team, "field 'spnTeam'", AppCompatSpinner.class);
    target.edtDatePicker = Utils.findRequiredViewAsType(source, R.id.edt_date_picker, "field 'edtDatePicker'", AppCompatEditText.class);
    target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
    target.spnAvailableTime = Utils.findRequiredViewAsType(source, R.id.spn_available_time, "field 'spnAvailableTime'", AppCompatSpinner.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the target first turns any repeated unbind into an IllegalStateException instead of
    // a second cleanup.
    ProposalDispatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLayout = null;
    target.btnDispatch = null;
    target.spnTeam = null;
    target.edtDatePicker = null;
    target.inputLayoutDate = null;
    target.spnAvailableTime = null;
    target.parentLayout = null;

    // Listener removal uses the saved view because target.btnDispatch was already set to null
    // above.
    btnDispatchView.setOnClickListener(null);
    btnDispatchView = null;
  }
}
