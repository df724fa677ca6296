/*
 * Sends a click to the activity's finished method. The debouncing base class drops a second tap
 * that comes in quickly, so the call is not repeated.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishedClickListener extends DebouncingOnClickListener {

    final MyBranchActivity$$ViewBinder binder;
    final MyBranchActivity activity;

    FinishedClickListener(MyBranchActivity$$ViewBinder binder, MyBranchActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.finished();
    }
}
