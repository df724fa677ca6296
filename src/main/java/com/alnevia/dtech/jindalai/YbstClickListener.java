/*
 * Created by YBMainActivity$$ViewBinder for the ly_ybst view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.ybst, which opens a two-entry site list.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YbstClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    YbstClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ybst();
    }
}
