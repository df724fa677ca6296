package com.alnevia.dtech.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.alnevia.common.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 以"下一页"方式展示列表的页面
 */
public abstract class TreeListActivity<T> extends com.alnevia.base.PagedListActivity<T> {
    /**
     * Rows of the current level; replaced by a clearing load, appended to otherwise.
     */
    private List<T> items = new ArrayList<T>();
    /**
     * Number of levels drilled into, where 0 is the first level. pageStates maps each depth to
     * that level's saved items and parent id.
     */
    private int stackDepth = 0;
    private Map pageStates;
    public String currentParentId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageStates = new HashMap();
        currentParentId = getInitialParentId();
    }

    protected abstract String getCheckFlag(T obj);

    @Override
    public void onDataLoaded(boolean clear, List<T> result, String msg) {
        if (clear) {
            items = result;
        } else {
            items.addAll(result);
        }
    }

    @Override
    protected void onItemClicked(int position, T obj) {
        PageState pageState = new PageState(this);
        // Only items whose flag is exactly the string "false" drill down; any other value,
        // including null, does nothing.
        if ("false".equals(getCheckFlag(obj))) {
            pageState.setItems(items);
            pageState.setParentId(currentParentId);
            // Saves the current list and parent id under the current depth before loading the next
            // level. For example, a click at depth 0 stores key 0, and depth becomes 1.
            pageStates.put(stackDepth, pageState);
            currentParentId = getNextParentId(obj);
            showProgress();
            stackDepth++;
        }
    }

    protected abstract String getInitialParentId();

    protected abstract String getNextParentId(T obj);

    private void showProgress() {
        loadingDialog.show();
        loadData(true);
    }

    @Override
    public void onBackPressed() {
        // Going back from depth 0 gives -1 and leaves the screen. Otherwise the state saved for
        // the new depth is restored; for example, back at depth 2 restores key 1.
        stackDepth--;

        if (stackDepth == -1) {
            finish();
        } else {
            BaseListAdapter<T> adapter = (BaseListAdapter<T>) this.adapter;
            adapter.clear();

            items = ((PageState) pageStates.get(stackDepth)).getItems();
            adapter.setItems(items);
            currentParentId = ((PageState) pageStates.get(stackDepth)).getParentId();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return false;
        }
    }

}
