/*
 * Assigns the settings screen's toolbar and parent layout from the inflated view and clears both
 * on unbind, which may run only once.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.parentLayout = null;


    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        // Each lookup throws with the quoted field name if the ID is absent or the view has the
        // wrong type.
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    }
}
