/*
 * Keeps its own list and fills it by copying from the lists passed in, then serves that list to
 * the AdapterView. getView reuses rows through ViewHolder and hands each row, with its item, to
 * bindItem.
 */
package com.alnevia.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a copy of its items, with one row layout; subclasses fill a row in bindItem.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    private final int itemLayoutId;
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context, int itemLayoutId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
    }

    /**
     * Unlike setItems and removeItem, clear and addAll do not notify; the caller calls
     * notifyDataSetChanged when done.
     */
    public void clear() {
        items.clear();
    }

    public void addAll(List<T> list) {
        items.addAll(list);
    }

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // Removes only the first equal element; if none matches the list is unchanged, but
        // observers are still notified.
        items.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, itemLayoutId, position);
        bindItem(holder, getItem(position));
        return holder.getConvertView();
    }

    protected abstract void bindItem(ViewHolder holder, T item);
}
