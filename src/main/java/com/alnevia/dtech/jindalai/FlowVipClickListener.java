/*
 * Passes a click to TstdAndDbuildActivity.gotoFlowVip, after ButterKnife's debouncing base class
 * has dropped any repeat clicks arriving before its posted re-enable runs.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FlowVipClickListener extends DebouncingOnClickListener {
    final TstdAndDbuildActivity$$ViewBinder binder;
    final TstdAndDbuildActivity activity;

    FlowVipClickListener(TstdAndDbuildActivity$$ViewBinder binder, TstdAndDbuildActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoFlowVip();
    }
}
