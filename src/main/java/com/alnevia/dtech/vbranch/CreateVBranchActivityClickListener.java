package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateActivityClickListener2 extends DebouncingOnClickListener {

    final CreateVBranchActivitiesActivity$$ViewBinder binder;
    final CreateVBranchActivitiesActivity activity;

    CreateActivityClickListener2(CreateVBranchActivitiesActivity$$ViewBinder binder, CreateVBranchActivitiesActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.createActivity();
    }
}
