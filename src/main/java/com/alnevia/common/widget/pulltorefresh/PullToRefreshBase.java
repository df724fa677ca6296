/*
 * Adds pull-to-refresh to whatever view a subclass builds. The subclass supplies the view and says
 * when it sits at its start or its end; this layout stacks the loading layouts around it. Touches
 * go to the child until a move passes the threshold at a ready edge. The rest of the gesture then
 * reaches onTouchEvent, where the release picks the end that refreshes. The refreshing flag is set
 * by startRefresh and cleared by onRefreshComplete, and it stops all gesture handling in between.
 * Before setLoadingLayoutCreator a refresh still runs and the listener still hears of it, just
 * without an indicator.
 */
package com.alnevia.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Wraps a scrolling view: a pull down at its start or up at its end, further than a touch slop,
 * shows the matching loading layout and tells the listener, until onRefreshComplete.
 */
public abstract class PullToRefreshBase<V extends View> extends LinearLayout implements IPullToRefresh {

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    private final V refreshableView;
    /**
     * Starts as BOTH, so pulls work without any setMode call.
     */
    private Mode mode = Mode.BOTH;
    private OnRefreshListener<V> listener;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;
    private boolean refreshing;
    /**
     * Y of the last down. Both touch methods write it, because the down of an intercepted gesture
     * reaches only onInterceptTouchEvent.
     */
    private float downY;
    /**
     * Pull threshold in pixels: four times the platform's scaled touch slop, so a slop of 8 px
     * gives 32 px.
     */
    private final int touchSlop;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        // Runs inside this constructor, before the subclass's own field initializers and
        // constructor body.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract V createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Return true only when the view is scrolled fully to its start, since a downward pull there
     * takes the gesture from the child.
     */
    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Places the two loading layouts; by default above and below the view. */
    protected void addLoadingLayouts(LoadingLayout header, LoadingLayout footer) {
        // Index 0 puts the header before the refreshable view in this vertical layout, and the
        // footer is appended last.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public V getRefreshableView() {
        return refreshableView;
    }

    /** DISABLED also ends a refresh under way, so no indicator stays up. */
    public void setMode(Mode mode) {
        this.mode = mode;
        if (mode == Mode.DISABLED) {
            onRefreshComplete();
        }
    }

    public void setOnRefreshListener(OnRefreshListener<V> listener) {
        this.listener = listener;
    }

    public void setLoadingLayoutCreator(AbstractLoadingLayoutCreator creator) {
        // Both layouts are built with VERTICAL, and addLoadingLayouts places them; subclasses may
        // override it to put them elsewhere.
        headerLayout = creator.createLoadingLayout(getContext(), true, Orientation.VERTICAL);
        footerLayout = creator.createLoadingLayout(getContext(), false, Orientation.VERTICAL);
        addLoadingLayouts(headerLayout, footerLayout);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** true starts a refresh from the top, as a pull down would; false ends a running one. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            startRefresh(true);
        } else {
            onRefreshComplete();
        }
    }

    /**
     * Same as setRefreshing(true): always the header end, and the listener is told header is true.
     */
    public void refresh() {
        startRefresh(true);
    }

    public void onRefreshComplete() {
        refreshing = false;
        if (headerLayout != null) {
            headerLayout.setVisibility(GONE);
            // Both are hidden, since either end may have been the one shown.
            footerLayout.setVisibility(GONE);
        }
    }

    private void startRefresh(boolean header) {
        // The flag is set before the listener runs, so a listener that calls onRefreshComplete at
        // once leaves it false. A call while already refreshing notifies the listener again.
        refreshing = true;
        LoadingLayout layout = header ? headerLayout : footerLayout;
        if (layout != null) {
            layout.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onRefresh(this, header);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled or refreshing, every touch goes to the child unchanged.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Returning false lets the child receive the down and scroll as usual.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // With a 32 px threshold, a down at y 100 and a move to 140 gives dy 40, so a view
                // at its start is taken over. A down at 300 and a move to 250 gives -dy 50 for the
                // end. Once this returns true, the rest of the gesture goes to onTouchEvent.
                return (dy > touchSlop && isReadyForPullStart()) || (-dy > touchSlop && isReadyForPullEnd());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Claims the gesture when no child took the down, so the later events reach this
                // method.
                return true;
            case MotionEvent.ACTION_UP:
                // Only the release decides: moves are ignored and a cancel starts nothing. With a
                // 32 px threshold, a down at 100 and an up at 150 refresh the header, and the
                // start check wins if both ends are ready.
                float dy = event.getY() - downY;
                if (dy > touchSlop && isReadyForPullStart()) {
                    startRefresh(true);
                } else if (-dy > touchSlop && isReadyForPullEnd()) {
                    startRefresh(false);
                }
                return true;
            default:
                return true;
        }
    }
}
