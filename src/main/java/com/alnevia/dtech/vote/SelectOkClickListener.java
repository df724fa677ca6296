package com.alnevia.dtech.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs MultiSelectItemActivity.selectOk when the confirm view is clicked. The debouncing base
 * class drops a rapid second tap.
 */
class SelectOkClickListener
        extends DebouncingOnClickListener {
    final MultiSelectItemActivity$$ViewBinder binder;
    final MultiSelectItemActivity target;

    SelectOkClickListener(MultiSelectItemActivity$$ViewBinder binder, MultiSelectItemActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.selectOk();
    }
}
