/*
 * Assigns the toolbar, recycler list and parent layout of a ServicesListActivity from a view tree,
 * each one required and type-checked. unbind nulls them again and throws if called twice.
 */
package com.fentavex.provider.activity.estimation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;
import com.fentavex.provider.view.GridRecyclerView;

import butterknife.internal.Utils;

public class ServicesListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ServicesListActivity target;

  /**
   * No click listeners are wired here, so unbind has nothing else to detach.
   */
  public ServicesListActivity_ViewBinding(ServicesListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", GridRecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServicesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerList = null;
    target.parentLayout = null;
  }
}
