package com.alnevia.dtech.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size of one context, for sizing pictures in the article pages.
 */
public class DisplayUtils {
    private final DisplayMetrics metrics;

    private DisplayUtils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static DisplayUtils getInstance(Context context) {
        return new DisplayUtils(context);
    }

    /** Screen width in pixels. */
    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    /** Pixels to density-independent pixels. */
    public int toDp(int px) {
        return (int) (px / metrics.density + 0.5f);
    }
}
