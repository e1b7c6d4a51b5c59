/*
 * Screen that reads a video URL from its launching intent and shows a toolbar with an empty title
 * and an up arrow, above a progress bar and a root frame layout.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseActivity;
import com.fentavex.provider.R;

public class VideoViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.root)
    FrameLayout root;

    /**
     * Replaced in onCreate by the EXTRA_VIDEO_URL extra, which is null when the intent lacks it.
     */
    private String videoUrl = "";
    private boolean autoPlay = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        this.videoUrl = getIntent().getStringExtra("EXTRA_VIDEO_URL");
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // finish is called, but the item still goes on to the superclass, whose return value
            // is passed back.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
