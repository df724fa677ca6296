/*
 * A plain indicator with one centered text label that fills the width. It starts hidden, so
 * PullToRefreshBase can show it for a refresh and hide it again.
 */
package com.alnevia.common.widget.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The indicator shown at the top or the bottom while a refresh runs.
 */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context, String text) {
        super(context);
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        // Twelve density-independent pixels converted to pixels and truncated: a density of 2.0
        // gives 24 and 1.5 gives 18.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }
}
