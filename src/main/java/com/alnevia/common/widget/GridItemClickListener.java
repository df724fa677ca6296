/*
 * Turns a view click into a GridItemListener call that carries the grid position fixed when this
 * listener was created.
 */
package com.alnevia.common.widget;

import android.view.View;

class GridItemClickListener implements View.OnClickListener {
    final WeightGridLayout layout;
    final GridItemListener listener;
    final int position;

    GridItemClickListener(WeightGridLayout layout, GridItemListener listener, int position) {
        this.layout = layout;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(v, position);
    }
}
