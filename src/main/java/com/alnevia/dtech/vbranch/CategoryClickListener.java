/*
 * Debounced click listener built by VBranchSettingActivity$$ViewBinder for the category control;
 * each accepted click calls the activity's chooseCategory method, and quick repeat taps are
 * dropped.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListener extends DebouncingOnClickListener {

    final VBranchSettingActivity$$ViewBinder binder;
    final VBranchSettingActivity activity;

    CategoryClickListener(VBranchSettingActivity$$ViewBinder binder, VBranchSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.chooseCategory();
    }
}
