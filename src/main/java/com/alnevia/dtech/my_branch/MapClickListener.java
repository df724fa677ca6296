/*
 * Debounced click handler built with a BranchInfoActivity view binder and its activity; each
 * accepted click calls the activity's gotoMap() method.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapClickListener extends DebouncingOnClickListener {
    final BranchInfoActivity$$ViewBinder binder;
    final BranchInfoActivity activity;

    MapClickListener(BranchInfoActivity$$ViewBinder binder, BranchInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoMap();
    }
}
