/*
 * Binds InviteAndEarnActivity's toolbar and parent layout to views found by id under a source
 * view. unbind clears both and throws if it is called again.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.Utils;

public class InviteAndEarnActivity_ViewBinding implements Unbinder {
  private InviteAndEarnActivity target;

  public InviteAndEarnActivity_ViewBinding(InviteAndEarnActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteAndEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference first marks it as released, so a repeated call fails at
    // the check above.
    this.target = null;

    target.toolbar = null;
    target.parentLayout = null;
  }
}
