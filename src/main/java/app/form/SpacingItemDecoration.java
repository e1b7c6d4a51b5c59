/*
 * Gives every list item half the spacing on each side, so two neighbours' halves add up to the
 * full spacing.
 */
package app.form;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same space, in pixels, around every item of a list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: spacing 16 gives 8 per side and 16 between items; spacing 15 gives 7
        // and 14.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
