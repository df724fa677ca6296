/*
 * Created by YBMainActivity$$ViewBinder for the ly_ybds view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.ybds, which opens YBSTListActivity.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YbdsClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    YbdsClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ybds();
    }
}
