/*
 * Holds the Mode values that PullToRefreshBase checks before it handles any pull gesture.
 */
package com.alnevia.common.widget.pulltorefresh;

public interface IPullToRefresh {

    /** Which pulls start a refresh: none, or both the top and the bottom pull. */
    enum Mode {
        DISABLED, BOTH
    }
}
