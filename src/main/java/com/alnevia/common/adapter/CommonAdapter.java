/*
 * Adds nothing to BaseListAdapter; it only passes the context and the row layout id up to it.
 */
package com.alnevia.common.adapter;

import android.content.Context;

/**
 * BaseListAdapter under the name the train adapters use.
 */
public abstract class CommonAdapter<T> extends BaseListAdapter<T> {
    public CommonAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }
}
