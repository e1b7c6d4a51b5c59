/*
 * Shows a web page in a WebView, with a progress bar that stays up until a page finishes loading.
 * onCreate picks what to load from the intent flags: the privacy page, the terms page, or else the
 * URL in EXTRA_IMAGE_URL shown through a document viewer. ProgressWebViewClient shows the bar when
 * it is created, hides it in onPageFinished, and keeps link navigation inside the same WebView.
 */
package com.fentavex.provider.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;

import base.BaseActivity;

public class HspWebview extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Stays empty unless the intent carries EXTRA_IMAGE_URL.
     */
    private String imageUrl = "";
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hsp_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        boolean isPrivacy = intent.getBooleanExtra("isPrivacy",false);
        boolean isTermsAndCondition = intent.getBooleanExtra("isTermsAndCondition",false);
        boolean isFAQ = intent.getBooleanExtra("isFaq",false);
        if (intent.hasExtra("EXTRA_IMAGE_URL")) {
            imageUrl = intent.getStringExtra("EXTRA_IMAGE_URL");
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The client is attached before any loadUrl call, so the first page's finish event reaches
        // it and hides the bar.
        webView.setWebViewClient(new ProgressWebViewClient(progressBar));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Privacy wins when both flags are set; with neither flag, the viewer branch runs.
        if (isPrivacy){
            actionBar.setTitle(getResources().getString(R.string.privacy_policy));
            webView.loadUrl("https://company.example/mobile/privacy-policy.html");
        }else if (isTermsAndCondition) {
            actionBar.setTitle(getResources().getString(R.string.terms_and_conditions));
            webView.loadUrl("https://company.example/mobile/terms-of-service.html");
        }else {
            // Other documents are shown through the Google Docs viewer.
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url="+imageUrl);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }


    public class ProgressWebViewClient extends WebViewClient {
        private ProgressBar progressBar;

        /**
         * Making the bar visible here means the loading state begins as soon as the client is
         * created, before any page has been requested.
         */
        private ProgressWebViewClient(ProgressBar progressBar){
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
