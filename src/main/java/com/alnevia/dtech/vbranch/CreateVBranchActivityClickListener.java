/*
 * Forwards clicks on a bound view to the activity's createActivity, relying on ButterKnife's
 * debouncing base class.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateVBranchActivityClickListener extends DebouncingOnClickListener {

    final CreateVBranchActivitiesActivity$$ViewBinder binder;
    final CreateVBranchActivitiesActivity activity;

    CreateVBranchActivityClickListener(CreateVBranchActivitiesActivity$$ViewBinder binder, CreateVBranchActivitiesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Called from the base class's onClick only for clicks that pass debouncing, so rapid repeat
     * taps do not each start createActivity.
     */
    public void doClick(View view) {
        activity.createActivity();
    }
}
