/*
 * Builds square Picasso-loaded thumbnails and fills a container with a tappable four-column grid
 * of them. Both create methods share newThumbnail for size, margin and scaling, and differ only in
 * loading a file or a URL. showSwipeableImages hands the whole URL list and the tapped index to
 * ImageSwipeActivity.
 */
package app.form;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentavex.provider.R;
import com.fentavex.provider.activity.ImageSwipeActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the square photo thumbnails of the forms and details screens, from a file or a URL.
 */
public class ImageViewFactory {
    private final Context context;

    public ImageViewFactory(Context context) {
        this.context = context;
    }

    public AppCompatImageView createImageViewFromFile(File file) {
        AppCompatImageView view = newThumbnail();
        view.setContentDescription(file.getName());
        // fit waits until the view is measured and decodes to that size; centerCrop then fills the
        // square, trimming the longer side.
        Picasso.get().load(file).placeholder(R.drawable.loader).error(R.drawable.unknown).fit().centerCrop().into(view);
        return view;
    }

    public AppCompatImageView createImageView(String url) {
        AppCompatImageView view = newThumbnail();
        view.setContentDescription(url);
        Picasso.get().load(url).placeholder(R.drawable.loader).error(R.drawable.unknown).fit().centerCrop().into(view);
        return view;
    }

    /**
     * Thumbnails of a group of photos in a grid inside the container, the caption shown only when
     * there are some; a tap opens the swipe view at that photo, titled with the display id.
     */
    public void showSwipeableImages(final List<String> images, TextView caption, ViewGroup container, final String displayId) {
        // Cleared first, so a second call replaces the grid instead of adding another beside it.
        container.removeAllViews();
        // A null or empty list hides the caption and leaves the container empty.
        boolean none = images == null || images.isEmpty();
        caption.setVisibility(none ? View.GONE : View.VISIBLE);
        if (none) return;
        ImageGridLayout grid = new ImageGridLayout(context);
        for (int i = 0; i < images.size(); i++) {
            // A fresh final copy per pass, so each listener keeps its own index: tapping the third
            // thumbnail sends EXTRA_POSITION 2.
            final int position = i;
            View view = createImageView(images.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is copied into an ArrayList because the extra accepts only that
                    // type.
                    context.startActivity(new Intent(context, ImageSwipeActivity.class)
                            .putStringArrayListExtra("EXTRA_IMAGE_ARRAY", new ArrayList<>(images))
                            .putExtra("EXTRA_POSITION", position)
                            .putExtra("EXTRA_WO_DISPLAY_ID", displayId));
                }
            });
            grid.addView(view);
        }
        container.addView(grid);
    }

    private AppCompatImageView newThumbnail() {
        // Dimensions come back in pixels and the cast drops any fraction; width and height use the
        // same size, so each thumbnail is square.
        int size = (int) context.getResources().getDimension(R.dimen.home_custom_large_sixty);
        int margin = (int) context.getResources().getDimension(R.dimen.spacing_small);
        AppCompatImageView view = new AppCompatImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
