/*
 * Debounced click listener built by AddVBranchActivity$$ViewBinder for the create control; each
 * accepted click calls createVBranch on the activity.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateVBranchClickListener extends DebouncingOnClickListener {

    final AddVBranchActivity$$ViewBinder binder;
    final AddVBranchActivity activity;

    CreateVBranchClickListener(AddVBranchActivity$$ViewBinder binder, AddVBranchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.createVBranch();
    }
}
