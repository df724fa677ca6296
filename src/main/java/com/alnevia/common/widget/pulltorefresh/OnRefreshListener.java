/*
 * PullToRefreshBase calls this once per started refresh, after it has marked itself refreshing and
 * shown the matching indicator.
 */
package com.alnevia.common.widget.pulltorefresh;

import android.view.View;

public interface OnRefreshListener<V extends View> {
    /** header is true for a pull from the top (or a refresh started in code), false for the bottom. */
    void onRefresh(PullToRefreshBase<V> refreshView, boolean header);
}
