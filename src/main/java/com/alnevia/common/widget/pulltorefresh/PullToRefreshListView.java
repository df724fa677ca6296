/*
 * Fits the pull-to-refresh base to a ListView. The loading layouts sit inside empty header and
 * footer rows of the list, so they scroll with the items instead of sitting outside the list.
 */
package com.alnevia.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with pull-to-refresh. The top loading layout is the list's one header row, so item
 * positions start at 1; the bottom one is its footer.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    /**
     * Set in createRefreshableView while the base constructor runs. These fields have no
     * initializer, which would otherwise overwrite them with null right after.
     */
    private FrameLayout headerFrame;
    private FrameLayout footerFrame;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        headerFrame = new FrameLayout(context);
        footerFrame = new FrameLayout(context);
        // Added while the list has no adapter yet, which older platforms require for header and
        // footer views. false keeps both rows unselectable.
        listView.addHeaderView(headerFrame, null, false);
        listView.addFooterView(footerFrame, null, false);
        return listView;
    }

    @Override
    protected void addLoadingLayouts(LoadingLayout header, LoadingLayout footer) {
        headerFrame.addView(header);
        footerFrame.addView(footer);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        // An empty list counts as ready. Otherwise the header row must be first and not scrolled
        // up, so a top of -5 against 0 padding fails.
        return list.getChildCount() == 0
                || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getChildCount();
        // getCount includes both frame rows: ten items give 12, so position 11 is the footer row,
        // whose bottom must lie within the padded height.
        return count == 0 || (list.getLastVisiblePosition() == list.getCount() - 1
                && list.getChildAt(count - 1).getBottom() <= list.getHeight() - list.getPaddingBottom());
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
