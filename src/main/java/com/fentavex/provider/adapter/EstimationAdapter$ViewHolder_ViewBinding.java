package com.fentavex.provider.adapter;

import binding.ViewBinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

/**
 * Binds EstimationAdapter.ViewHolder's view fields by id. item and rootView are not bound here,
 * because the holder sets those itself.
 */
public class EstimationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EstimationAdapter.ViewHolder target;

    public EstimationAdapter$ViewHolder_ViewBinding(EstimationAdapter.ViewHolder target, View source) {
        this.target = target;
        target.txtDateTime = (AppCompatTextView) ViewBinder.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
        target.txtAddress = (TextView) ViewBinder.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtStatus = (AppCompatTextView) ViewBinder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
        target.parentLayout = (LinearLayout) ViewBinder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EstimationAdapter.ViewHolder target = this.target;
        // The first call clears the fields and forgets the target. A second call throws
        // IllegalStateException.
        if (target != null) {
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
