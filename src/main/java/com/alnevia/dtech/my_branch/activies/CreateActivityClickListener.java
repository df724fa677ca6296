/*
 * Forwards a tap on the create button to AddBranchActivitiesActivity.createActivity; as a
 * DebouncingOnClickListener it drops further taps that arrive in quick succession.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateActivityClickListener extends DebouncingOnClickListener {
    final AddBranchActivitiesActivity activity;
    final AddBranchActivitiesActivity$$ViewBinder binder;

    CreateActivityClickListener(AddBranchActivitiesActivity$$ViewBinder binder,AddBranchActivitiesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.createActivity();
    }
}
