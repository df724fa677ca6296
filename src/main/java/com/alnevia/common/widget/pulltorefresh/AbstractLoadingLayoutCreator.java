/*
 * Factory for the refresh indicators: PullToRefreshBase calls it twice, with header true and then
 * false, always passing VERTICAL.
 */
package com.alnevia.common.widget.pulltorefresh;

import android.content.Context;

public abstract class AbstractLoadingLayoutCreator {
    public abstract LoadingLayout createLoadingLayout(Context context, boolean header,
                                                      PullToRefreshBase.Orientation orientation);
}
