/*
 * Created by YBMainActivity$$ViewBinder for the tv_bmfw view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.bmfu, which opens BMFWListActivity.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    BmfwClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bmfu();
    }
}
