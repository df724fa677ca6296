/*
 * Created by YBMainActivity$$ViewBinder for the ly_jyzx view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.jyzx, which opens one fixed web page.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JyzxClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    JyzxClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.jyzx();
    }
}
