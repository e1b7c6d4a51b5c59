/*
 * Binds WorkorderDispatchActivity's view fields to views in a source hierarchy and routes clicks
 * on the confirm and cancel buttons to the activity's onViewClicked. The constructor does all
 * lookups and wiring. unbind, allowed once, nulls the fields and detaches both listeners, and the
 * cleared target field is what marks the binding as released.
 */
package com.fentavex.provider.activity.workorders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Links one WorkorderDispatchActivity to its views from construction until unbind.
 */
public class WorkorderDispatchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to reject a second call.
     */
    private WorkorderDispatchActivity target;

    /**
     * Kept so unbind can remove this button's listener after target.btnConfirm is already nulled;
     * btnCancelClick serves the cancel button the same way.
     */
    private View btnConfirmClick;

    private View btnCancelClick;

    /**
     * Runs on the UI thread. Each required lookup throws IllegalStateException if its id is
     * missing or has the wrong view type, and the quoted text names the field in that error.
     */
    @UiThread
    public WorkorderDispatchActivity_ViewBinding(WorkorderDispatchActivity target,
            View source) {
        this.target = target;
        View view;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view is fetched untyped, then cast, because it serves both as the btnConfirm field
        // and as a click source.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
        btnConfirmClick = view;
        // A debounced listener, so a fast second tap is ignored while the first is pending. The
        // listener captures target and holds the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
        btnCancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
        target.txtTypeOfServiceCaption = Utils.findRequiredViewAsType(source, R.id.txt_type_of_service_caption, "field 'txtTypeOfServiceCaption'", AppCompatTextView.class);
        target.txtTypeOfService = Utils.findRequiredViewAsType(source, R.id.txt_type_of_service, "field 'txtTypeOfService'", AppCompatTextView.class);
        target.txtDateOfServiceCaption = Utils.findRequiredViewAsType(source, R.id.txt_date_of_service_caption, "field 'txtDateOfServiceCaption'", AppCompatTextView.class);
        target.txtDateOfService = Utils.findRequiredViewAsType(source, R.id.txt_date_of_service, "field 'txtDateOfService'", AppCompatTextView.class);
        target.txtHoursCaption = Utils.findRequiredViewAsType(source, R.id.txt_hours_caption, "field 'txtHoursCaption'", AppCompatTextView.class);
        target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", AppCompatTextView.class);
        target.txtFrequencyCaption = Utils.findRequiredViewAsType(source, R.id.txt_frequency_caption, "field 'txtFrequencyCaption'", AppCompatTextView.class);
        target.txtFrequency = Utils.findRequiredViewAsType(source, R.id.txt_frequency, "field 'txtFrequency'", AppCompatTextView.class);
        target.txtAddressCaption = Utils.findRequiredViewAsType(source, R.id.txt_address_caption, "field 'txtAddressCaption'", AppCompatTextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", AppCompatTextView.class);
        target.spnProvider = Utils.findRequiredViewAsType(source, R.id.spn_provider, "field 'spnProvider'", AppCompatSpinner.class);
    }

    /**
     * Subclasses that override this must call it; otherwise the fields and the two listeners stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkorderDispatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a repeated unbind fails at the check above.
        this.target = null;

        target.toolbar = null;
        target.btnConfirm = null;
        target.btnCancel = null;
        target.linearButtons = null;
        target.txtTypeOfServiceCaption = null;
        target.txtTypeOfService = null;
        target.txtDateOfServiceCaption = null;
        target.txtDateOfService = null;
        target.txtHoursCaption = null;
        target.txtHours = null;
        target.txtFrequencyCaption = null;
        target.txtFrequency = null;
        target.txtAddressCaption = null;
        target.txtAddress = null;
        target.spnProvider = null;

        // Removing the listeners breaks the button-to-activity references made in the constructor.
        btnConfirmClick.setOnClickListener(null);
        btnConfirmClick = null;
        btnCancelClick.setOnClickListener(null);
        btnCancelClick = null;
    }
}
