/*
 * Supplies the home screen's pager with its tab fragments and titles. getCount limits the pager to
 * the first pageCount pages, and getPageTitle reads TITLES by position, so pageCount must stay at
 * most 3 or a title lookup would run past the end of TITLES.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fentavex.provider.fragments.BookingsFragment;
import com.fentavex.provider.fragments.EstimationFragment;
import com.fentavex.provider.fragments.ProposalFragment;

/**
 * Home's tabs in order: work orders, estimations, proposals; the first pageCount of them show.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Work Orders", "Estimations", "Proposals"};
    private final int pageCount;

    public HomePagerAdapter(FragmentManager fragmentManager, int pageCount) {
        // Only the page on screen is resumed; neighbouring pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position from 2 up gives the proposals page.
        switch (position) {
            case 0:
                return new BookingsFragment();
            case 1:
                return new EstimationFragment();
            default:
                return new ProposalFragment();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
