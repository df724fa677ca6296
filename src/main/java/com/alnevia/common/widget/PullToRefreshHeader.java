/*
 * A LoadingLayout whose label is the pull_to_refresh_refreshing string, read from the given
 * context.
 */
package com.alnevia.common.widget;

import android.content.Context;

import com.alnevia.base.R;
import com.alnevia.common.widget.pulltorefresh.LoadingLayout;

public class PullToRefreshHeader extends LoadingLayout {

    public PullToRefreshHeader(Context context) {
        super(context, context.getString(R.string.pull_to_refresh_refreshing));
    }
}
