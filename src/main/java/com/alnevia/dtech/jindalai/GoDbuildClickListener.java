/*
 * Passes a click to TstdAndDbuildActivity.goDbuild, after ButterKnife's debouncing base class has
 * dropped any repeat clicks arriving before its posted re-enable runs.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoDbuildClickListener extends DebouncingOnClickListener {
    final TstdAndDbuildActivity$$ViewBinder binder;
    final TstdAndDbuildActivity activity;

    GoDbuildClickListener(TstdAndDbuildActivity$$ViewBinder binder, TstdAndDbuildActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goDbuild();
    }
}
