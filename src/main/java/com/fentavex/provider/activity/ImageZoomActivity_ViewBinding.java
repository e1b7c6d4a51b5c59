package com.fentavex.provider.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.fentavex.provider.R;

import binding.ViewBinder;

/**
 * Binds the toolbar, PhotoView and progress bar. With no listeners, unbind() only nulls the fields
 * and throws on a repeated call.
 */
public class ImageZoomActivity_ViewBinding implements Unbinder {
  private ImageZoomActivity target;

  public ImageZoomActivity_ViewBinding(ImageZoomActivity target, View source) {
    this.target = target;

    target.toolbar = ViewBinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pictureImg = ViewBinder.findViewAsType(source, R.id.picture_img, "field 'pictureImg'", PhotoView.class);
    target.progressBar = ViewBinder.findViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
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
