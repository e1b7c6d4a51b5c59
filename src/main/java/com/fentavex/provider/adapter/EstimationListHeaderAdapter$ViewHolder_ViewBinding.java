/*
 * Connects a header row's two text views and its RelativeLayout container to the holder by id and
 * type. unbind releases them and throws if called a second time.
 */
package com.fentavex.provider.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class EstimationListHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EstimationListHeaderAdapter.ViewHolder target;

    public EstimationListHeaderAdapter$ViewHolder_ViewBinding(EstimationListHeaderAdapter.ViewHolder target, View source) {
        this.target = target;
        // A missing id or a view of another class throws, naming the field in the message.
        target.txtItem = Utils.findRequiredViewAsType(source, R.id.txtItem, "field 'txtItem'", TextView.class);
        target.txtItemDesc = Utils.findRequiredViewAsType(source, R.id.txtItemDesc, "field 'txtItemDesc'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        EstimationListHeaderAdapter.ViewHolder target = this.target;
        if (target != null) {
            // The target is nulled before the fields, so the check above catches a repeat unbind.
            this.target = null;
            target.txtItem = null;
            target.txtItemDesc = null;
            target.parentLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
