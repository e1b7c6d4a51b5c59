/*
 * Fills HspWebview's toolbar, web view and progress bar fields from views found by id under a
 * source view. unbind clears them and throws if it is called a second time.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.fentavex.provider.R;

import butterknife.internal.Utils;

public class HspWebview_ViewBinding implements Unbinder {
  private HspWebview target;

  /**
   * Each lookup fails with an exception naming the field if its id is absent from the layout or
   * the view has a different type.
   */
  public HspWebview_ViewBinding(HspWebview target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HspWebview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
