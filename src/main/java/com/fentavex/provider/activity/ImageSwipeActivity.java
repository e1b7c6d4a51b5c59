/*
 * Shows a swipeable pager of the images listed in EXTRA_IMAGE_ARRAY, opened at EXTRA_POSITION. The
 * EXTRA_WO_DISPLAY_ID string is the title, and the up arrow closes the screen.
 */
package com.fentavex.provider.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentavex.provider.R;

import java.util.ArrayList;

import adapters.ImagePagerAdapter;

public class ImageSwipeActivity extends AppCompatActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which needs the views to be in place.
        setContentView(R.layout.activity_image_swipe);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        ArrayList<String> imageArrayList = getIntent().getStringArrayListExtra("EXTRA_IMAGE_ARRAY");
        // Defaults to the first image when no position is passed.
        int positionToLoad   = getIntent().getIntExtra("EXTRA_POSITION",0);
        String workOrderId = getIntent().getStringExtra("EXTRA_WO_DISPLAY_ID");
        if(getSupportActionBar() != null){
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(workOrderId);
        }
        viewPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(),imageArrayList));
        // Set after the adapter, because the current item applies only once pages exist.
        viewPager.setCurrentItem(positionToLoad);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
