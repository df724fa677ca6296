/*
 * Passes a click to TstdAndDbuildActivity.gotoSideStory, after ButterKnife's debouncing base class
 * has dropped any repeat clicks arriving before its posted re-enable runs.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SideStoryClickListener extends DebouncingOnClickListener {
    final TstdAndDbuildActivity$$ViewBinder binder;
    final TstdAndDbuildActivity activity;

    SideStoryClickListener(TstdAndDbuildActivity$$ViewBinder binder, TstdAndDbuildActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoSideStory();
    }
}
