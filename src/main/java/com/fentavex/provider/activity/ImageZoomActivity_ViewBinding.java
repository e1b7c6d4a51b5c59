/*
 * Sets ImageZoomActivity's toolbar, PhotoView and progress bar fields from views found by id under
 * a source view, and fails with an exception naming the field if one is missing. unbind clears
 * them once and throws on a second call.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.fentavex.provider.R;

import butterknife.internal.Utils;

public class ImageZoomActivity_ViewBinding implements Unbinder {
  private ImageZoomActivity target;

  public ImageZoomActivity_ViewBinding(ImageZoomActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is requested by type, so picture_img in the layout must be a PhotoView.
    target.pictureImg = Utils.findRequiredViewAsType(source, R.id.picture_img, "field 'pictureImg'", PhotoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageZoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pictureImg = null;
    target.progressBar = null;
  }
}
