/*
 * Feeds an image pager with one fragment per URL in imageUrls, in list order. getItem puts the URL
 * in the page's arguments and ImagePage reads it back in onCreateView, so a page the fragment
 * manager recreates still finds its URL. The list is held as passed, not copied.
 */
package adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fentavex.provider.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One zoomable image page per URL.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<String> imageUrls;

    public ImagePagerAdapter(FragmentManager fragmentManager, ArrayList<String> imageUrls) {
        // The state adapter drops fragments that leave the screen and keeps only their saved
        // state, so a long image list does not keep every page alive.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.imageUrls = imageUrls;
    }

    @Override
    public Fragment getItem(int position) {
        ImagePage page = new ImagePage();
        Bundle arguments = new Bundle();
        // Passed as an argument rather than through a constructor because the fragment manager
        // recreates fragments with their arguments only.
        arguments.putString("EXTRA_IMAGE_URL", imageUrls.get(position));
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    /** A page: the image at EXTRA_IMAGE_URL. */
    public static class ImagePage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            PhotoView image = new PhotoView(inflater.getContext());
            image.setContentDescription(getArguments().getString("EXTRA_IMAGE_URL"));
            // Picasso shows the placeholder while loading and again if the load fails.
            Picasso.get().load(getArguments().getString("EXTRA_IMAGE_URL"))
                    .placeholder(R.drawable.placeholder_bkg).error(R.drawable.placeholder_bkg).into(image);
            return image;
        }
    }
}
