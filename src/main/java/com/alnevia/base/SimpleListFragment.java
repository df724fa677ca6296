/*
 * Gives BaseListFragment a FragmentListAdapter built from getItemLayout and routes row binding to
 * bindItem.
 */
package com.alnevia.base;

import android.widget.BaseAdapter;

import com.alnevia.common.adapter.ViewHolder;

/**
 * <b>SimpleListFragment</b>ListFragment的简单实现类
 *
 */
public abstract class SimpleListFragment<T> extends BaseListFragment<T> {

    @Override
    protected BaseAdapter createAdapter() {
        // getActivity supplies the context, so this needs the fragment attached, as it is during
        // onCreateView.
        adapter = new FragmentListAdapter(this, getActivity(), getItemLayout());
        return adapter;
    }

    /**
     * 初始化列表项.
     */
    protected abstract int getItemLayout();

    /**
     * 列表绑定 .
     *
     * @param holder view
     * @param data   列表数据
     */
    protected abstract void bindItem(ViewHolder holder, T data);
}
