/*
 * Binds SupportActivity's toolbar and recycler view by id from a root view and clears them again
 * on unbind.
 */
package com.fentavex.provider.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;

    public SupportActivity_ViewBinding(SupportActivity supportActivity, View view) {
        this.target = supportActivity;
        // findRequiredViewAsType throws when the id is absent or the view has another class; the
        // quoted field name goes into that error.
        supportActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        supportActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SupportActivity supportActivity = this.target;
        if (supportActivity != null) {
            // Clearing target first makes a second unbind call reach the IllegalStateException
            // below.
            this.target = null;
            supportActivity.toolbar = null;
            supportActivity.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
