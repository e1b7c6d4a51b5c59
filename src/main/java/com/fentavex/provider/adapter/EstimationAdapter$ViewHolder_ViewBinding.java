/*
 * Connects an estimation row's four views to its holder by looking each up by id and type in the
 * inflated row. unbind clears them, and a second unbind throws.
 */
package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class EstimationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EstimationAdapter.ViewHolder target;

    public EstimationAdapter$ViewHolder_ViewBinding(EstimationAdapter.ViewHolder target, View source) {
        this.target = target;
        // The address is checked as a plain TextView while the date and status use
        // AppCompatTextView, matching the holder's field types. A class mismatch with the layout
        // throws.
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", AppCompatTextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", AppCompatTextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EstimationAdapter.ViewHolder target = this.target;
        if (target != null) {
            // Nulling the target first makes the guard above fail on any repeat call.
            this.target = null;
            target.txtDateTime = null;
            target.txtAddress = null;
            target.txtStatus = null;
            target.parentLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
