/*
 * Bridges the activity's pull-to-refresh widget to loadData. A top pull passes header true to
 * reload from the first page; a bottom pull passes false to fetch the next page.
 */
package com.alnevia.base;

import android.widget.ListView;

import com.alnevia.common.widget.pulltorefresh.OnRefreshListener;
import com.alnevia.common.widget.pulltorefresh.PullToRefreshBase;

class RefreshListener implements OnRefreshListener<ListView> {

    final BaseListActivity owner;

    RefreshListener(final BaseListActivity myOwner) {
        owner = myOwner;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<ListView> listViewPullToRefreshBase, final boolean header) {
        owner.loadData(header);
    }

}
