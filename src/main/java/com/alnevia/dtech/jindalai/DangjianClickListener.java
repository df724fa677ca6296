/*
 * Created by YBMainActivity$$ViewBinder for the ly_dangjian view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.dangjian, which opens TstdAndDbuildActivity.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DangjianClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    DangjianClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.dangjian();
    }
}
