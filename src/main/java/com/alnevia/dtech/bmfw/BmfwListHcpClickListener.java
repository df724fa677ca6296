/*
 * Forwards a click on the hcp row to BMFWListActivity.onClickhcp, which calls
 * AppUtils.openTicketApp. The DebouncingOnClickListener base drops taps that arrive too quickly.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwListHcpClickListener extends DebouncingOnClickListener {
    final BMFWListActivity$$ViewBinder binder;
    final BMFWListActivity activity;

    BmfwListHcpClickListener(BMFWListActivity$$ViewBinder binder, BMFWListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickhcp();
    }
}
