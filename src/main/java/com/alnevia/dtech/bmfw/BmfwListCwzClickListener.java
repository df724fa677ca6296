/*
 * Forwards a click on the cwz row to BMFWListActivity.onClickcwz, which opens the web page. Taps
 * reach doClick only when the DebouncingOnClickListener base lets them through.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwListCwzClickListener extends DebouncingOnClickListener {
    final BMFWListActivity$$ViewBinder binder;
    final BMFWListActivity activity;

    BmfwListCwzClickListener(BMFWListActivity$$ViewBinder binder, BMFWListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickcwz();
    }
}
