/*
 * Routes a click to activity.gotoBranchActivities(). binder and activity are final and set once in
 * the constructor, and the activity is called only for clicks the debouncing base lets through.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards to gotoBranchActivities(). The base class swallows rapid
 * repeat taps.
 */
class GotoBranchActivitiesClickListener extends DebouncingOnClickListener {

    final MyBranchActivity$$ViewBinder binder;
    final MyBranchActivity activity;

    GotoBranchActivitiesClickListener(MyBranchActivity$$ViewBinder binder, MyBranchActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoBranchActivities();
    }
}
