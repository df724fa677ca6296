package com.alnevia.base;

import android.widget.BaseAdapter;

import com.alnevia.common.adapter.ViewHolder;

/**
 * <b>SimpleListActivity继承自{@link BaseListActivity}</b>
 * <br/><br/>
 * <p>SimpleListActivity实现了BaseListActivity的列表初始化{@link #createAdapter()}(使用{@link SimpleListAdapter}),
 * 将列表项的初始化和控件绑定交给子类来做</p>
 * <p>子类需要实现列表项布局{@link #getItemLayout()},绑定列表项控件{@link #bindItem(ViewHolder, Object)}</p>
 * <br/>
 * {@link PagedListActivity}在SimpleListActivity的基础上，封装了列表数据加载和数据分页.
 */

public abstract class SimpleListActivity<T> extends BaseListActivity<T> {

    @Override
    protected BaseAdapter createAdapter() {
        // Called from BaseListActivity.onCreate, so getItemLayout must work before the subclass's
        // own onCreate code runs. The activity serves as both owner and Context.
        adapter = new SimpleListAdapter(this, this, getItemLayout());
        return adapter;
    }

    /**
     * 列表项控件初始化
     *
     * @return 列表项实现布局
     */
    protected abstract int getItemLayout();

    /**
     * 列表项绑定 .
     *
     * @param holder ViewHolder
     * @param data   列表数据
     */
    protected abstract void bindItem(ViewHolder holder, T data);
}
