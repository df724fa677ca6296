/*
 * Adapter that inflates rows from the layout id given to its constructor through BaseListAdapter.
 * It forwards each row's binding to the owning SimpleListFragment's bindItem, so the fragment
 * subclass decides how data fills a row.
 */
package com.alnevia.base;

import android.content.Context;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;

/**
 * <p>列表的简单实现适配器.</p>
 * <br/>
 * <p>列表项布局由构造参数指定,列表项控件的绑定交给{@link SimpleListFragment#bindItem(ViewHolder, Object)}</p>
 *
 */
class FragmentListAdapter extends BaseListAdapter {

    final SimpleListFragment owner;

    FragmentListAdapter(final SimpleListFragment myOwner,
                        final Context context, final int layoutId) {
        super(context, layoutId);
        owner = myOwner;
    }

    @Override
    protected void bindItem(final ViewHolder holder,
                            final Object data) {
        owner.bindItem(holder, data);
    }
}
