/*
 * Supplies the activity's pull-to-refresh widget with its loading views. When header is true it
 * builds a PullToRefreshHeader for the top refresh; otherwise it builds a PullToRefreshFooter in
 * MORE style for the bottom load-more.
 */
package com.alnevia.base;

import android.content.Context;

import com.alnevia.common.widget.PullToRefreshFooter;
import com.alnevia.common.widget.PullToRefreshHeader;
import com.alnevia.common.widget.pulltorefresh.AbstractLoadingLayoutCreator;
import com.alnevia.common.widget.pulltorefresh.LoadingLayout;
import com.alnevia.common.widget.pulltorefresh.PullToRefreshBase;

class LoadingLayoutCreator extends AbstractLoadingLayoutCreator {

    final BaseListActivity owner;

    LoadingLayoutCreator(final BaseListActivity myOwner) {
        owner = myOwner;
    }

    @Override
    public LoadingLayout createLoadingLayout(final Context context, final boolean header,
            final PullToRefreshBase.Orientation orientation) {
        if (header) {
            return new PullToRefreshHeader(context);
        } else {
            return new PullToRefreshFooter(context, PullToRefreshFooter.Style.MORE);
        }
    }

}
