/*
 * Assigns ImageSwipeActivity's pager and toolbar fields from views found by id under a source
 * view. unbind clears both and throws if the binding has already been released.
 */
package com.fentavex.provider.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.Utils;

public class ImageSwipeActivity_ViewBinding implements Unbinder {
  private ImageSwipeActivity target;

  public ImageSwipeActivity_ViewBinding(ImageSwipeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ImageSwipeActivity target = this.target;
    // Copying target to a local before nulling it lets one call both detect a repeated unbind and
    // still clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
  }
}
