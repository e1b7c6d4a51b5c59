/*
 * Hosts a single WebView with JavaScript enabled for the URL in the launching intent's extra; the
 * title is a fixed string resource, not the page's own.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;

/**
 * Shows the page at EXTRA_URL; the progress bar shows until the page has loaded.
 */
public class WebviewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView myWebView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.fentavex_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps links the page opens inside this WebView instead of
        // handing them to a browser.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for each page that finishes, so the bar also stays hidden for later
                // navigations.
                progressBar.setVisibility(View.GONE);
            }
        });
        // Shown before loadUrl so it is visible for the whole first load.
        progressBar.setVisibility(View.VISIBLE);
        myWebView.loadUrl(getIntent().getStringExtra("EXTRA_URL"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow only closes the screen, returning to the caller.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
