/*
 * Loads one image URL with Picasso into a zoomable PhotoView, showing a progress bar only while
 * the request is running.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.fentavex.provider.R;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.Callback;

/**
 * Shows one image from EXTRA_IMAGE_URL in a zoomable PhotoView. EXTRA_TITLE_NAME goes to the
 * action bar, or fentavex_title when absent.
 */
public class ImageZoomActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.picture_img)
    PhotoView pictureImg;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        ButterKnife.bind(this);
        // An empty string here skips the load, so the progress bar never appears.
        String imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        String title = getIntent().getStringExtra("EXTRA_TITLE_NAME");
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title == null ? getString(R.string.fentavex_title) : title);
        }
        if(!imageUrl.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            // The placeholder shows while loading and also on failure. fit() scales the image to
            // the view's measured size, so the request waits for layout. Tagging with this
            // activity lets its requests be paused or cancelled by tag.
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_bkg)
                    .error(R.drawable.placeholder_bkg)
                    .fit()
                    .tag(this)
                    .into(pictureImg, new Callback() {
                        // Both outcomes hide the bar, so it does not stay visible after the
                        // request ends.
                        @Override
                        public void onError(Exception e) {
                           progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
