/*
 * Debounced click handler built with a BranchInfoActivity view binder and its activity; each click
 * that passes butterknife's debounce is forwarded to the activity's branch() method.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BranchClickListener extends DebouncingOnClickListener {
    final BranchInfoActivity$$ViewBinder binder;
    final BranchInfoActivity activity;

    BranchClickListener(BranchInfoActivity$$ViewBinder binder, BranchInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.branch();
    }
}
