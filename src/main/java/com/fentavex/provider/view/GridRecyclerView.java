/*
 * Gives a GridLayoutAnimationController the row and column of each child, so a layout animation
 * set on this list can stagger items across the grid and not just by index. When the layout
 * animation is any other kind, RecyclerView's default parameters are used unchanged.
 */
package com.fentavex.provider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can run a grid layout animation: its items are laid out in the layout
 * manager's columns, or in one column for a list.
 */
public class GridRecyclerView extends RecyclerView {
    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        if (!(getLayoutAnimation() instanceof GridLayoutAnimationController)) {
            super.attachLayoutAnimationParameters(child, params, index, count);
            return;
        }
        GridLayoutAnimationController.AnimationParameters animationParams =
                (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
        // The parameters object lives on the child's LayoutParams and is reused on later layouts;
        // it is created only the first time.
        if (animationParams == null) {
            animationParams = new GridLayoutAnimationController.AnimationParameters();
            params.layoutAnimationParameters = animationParams;
        }
        // Any layout manager other than GridLayoutManager, such as a LinearLayoutManager, counts
        // as one column.
        int columns = getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) getLayoutManager()).getSpanCount() : 1;
        animationParams.count = count;
        animationParams.index = index;
        animationParams.columnsCount = columns;
        // Rows round up: 7 items in 3 columns give (7 + 3 - 1) / 3 = 3 rows, and item 5 sits at
        // column 5 % 3 = 2, row 5 / 3 = 1. This assumes every item takes one span.
        animationParams.rowsCount = (count + columns - 1) / columns;
        animationParams.column = index % columns;
        animationParams.row = index / columns;
    }
}
