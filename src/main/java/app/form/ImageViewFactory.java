package app.form;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentavex.provider.R;
import com.squareup.picasso.Picasso;

import java.io.File;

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
        Picasso.get().load(file).placeholder(R.drawable.loader).error(R.drawable.unknown).fit().centerCrop().into(view);
        return view;
    }

    public AppCompatImageView createImageView(String url) {
        AppCompatImageView view = newThumbnail();
        view.setContentDescription(url);
        Picasso.get().load(url).placeholder(R.drawable.loader).error(R.drawable.unknown).fit().centerCrop().into(view);
        return view;
    }

    private AppCompatImageView newThumbnail() {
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
