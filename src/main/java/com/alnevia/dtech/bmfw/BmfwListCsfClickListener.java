/*
 * Forwards a click on the csf row to BMFWListActivity.onClickcsf. The DebouncingOnClickListener
 * base only passes a tap to doClick when it is not arriving too soon after the last.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwListCsfClickListener extends DebouncingOnClickListener {
    final BMFWListActivity$$ViewBinder binder;
    final BMFWListActivity activity;

    BmfwListCsfClickListener(BMFWListActivity$$ViewBinder binder, BMFWListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickcsf();
    }
}
