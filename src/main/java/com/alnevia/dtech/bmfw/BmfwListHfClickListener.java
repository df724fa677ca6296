/*
 * Sends a click on the hf row to BMFWListActivity.onClickhf. The DebouncingOnClickListener base
 * only lets a tap through to doClick once the previous one has been handled.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwListHfClickListener extends DebouncingOnClickListener {
    final BMFWListActivity$$ViewBinder binder;
    final BMFWListActivity activity;

    BmfwListHfClickListener(BMFWListActivity$$ViewBinder binder, BMFWListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickhf();
    }
}
