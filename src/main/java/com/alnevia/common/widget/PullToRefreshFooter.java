/*
 * A LoadingLayout whose label is the pull_to_refresh_more string resource, read from the given
 * context.
 */
package com.alnevia.common.widget;

import android.content.Context;

import com.alnevia.base.R;
import com.alnevia.common.widget.pulltorefresh.LoadingLayout;

public class PullToRefreshFooter extends LoadingLayout {

    public enum Style {
        /** Loading the next page. */
        MORE
    }

    public PullToRefreshFooter(Context context, Style style) {
        super(context, context.getString(R.string.pull_to_refresh_more));
    }
}
