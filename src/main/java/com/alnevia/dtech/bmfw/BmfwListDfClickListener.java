/*
 * Sends a click on the df row to BMFWListActivity.onClickdf. The DebouncingOnClickListener base
 * filters out taps that come too quickly after a previous one.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwListDfClickListener extends DebouncingOnClickListener {
    final BMFWListActivity$$ViewBinder binder;
    final BMFWListActivity activity;

    BmfwListDfClickListener(BMFWListActivity$$ViewBinder binder, BMFWListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickdf();
    }
}
