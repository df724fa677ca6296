/*
 * Created by YBMainActivity$$ViewBinder for the tv_bxrx view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.bxrx, which opens one fixed web page.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BxrxClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    BxrxClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bxrx();
    }
}
