/*
 * Forwards a click on the yxdsf row to BMFWListActivity.onClickyxdsf. The
 * DebouncingOnClickListener base passes a tap to doClick unless it arrives too soon after the last
 * one.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwListYxdsfClickListener extends DebouncingOnClickListener {
    final BMFWListActivity$$ViewBinder binder;
    final BMFWListActivity activity;

    BmfwListYxdsfClickListener(BMFWListActivity$$ViewBinder binder, BMFWListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickyxdsf();
    }
}
