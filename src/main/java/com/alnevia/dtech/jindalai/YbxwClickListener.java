/*
 * Created by YBMainActivity$$ViewBinder for the ly_ybxw view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.ybxw, which opens a three-entry site list.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YbxwClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    YbxwClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ybxw();
    }
}
