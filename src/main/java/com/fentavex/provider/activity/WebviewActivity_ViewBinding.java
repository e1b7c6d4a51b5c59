/*
 * Binds a WebviewActivity's toolbar, web view and progress bar by id from a root view, and clears
 * them on unbind.
 */
package com.fentavex.provider.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.fentavex.provider.R;

public class WebviewActivity_ViewBinding implements Unbinder {
    private WebviewActivity target;

    public WebviewActivity_ViewBinding(WebviewActivity webviewActivity, View view) {
        this.target = webviewActivity;
        webviewActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The web view goes into the field myWebView; the quoted names appear only in the lookup's
        // error message.
        webviewActivity.myWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'myWebView'", WebView.class);
        webviewActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WebviewActivity webviewActivity = this.target;
        // A non-null target means the bindings are live; clearing it first makes a repeated unbind
        // throw instead of clearing twice.
        if (webviewActivity != null) {
            this.target = null;
            webviewActivity.toolbar = null;
            webviewActivity.myWebView = null;
            webviewActivity.progressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
