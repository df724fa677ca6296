/*
 * Stacks horizontal rows vertically and fills them from an ItemProvider, which is asked for its
 * count and for each position's view. setGridAdapter stores the provider and builds the grid at
 * once.
 */
package com.alnevia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays the provider's views out in rows of equal-width cells, four to a row.
 */
public class WeightGridLayout extends LinearLayout {
    private static final int COLUMNS = 4;
    private ItemProvider provider;

    public WeightGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGridAdapter(ItemProvider provider) {
        this.provider = provider;
        refresh();
    }

    /** Rebuilds the cells from the provider. */
    public void refresh() {
        removeAllViews();
        if (provider == null) {
            return;
        }
        LinearLayout row = null;
        int count = provider.getCount();
        for (int i = 0; i < count; i++) {
            // A new row starts at every multiple of four, so 10 items give rows of 4, 4 and 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View cell = provider.getView(i);
            // Zero width with weight 1 against a weight sum of 4 keeps every cell at a quarter
            // width, even in a short last row.
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
