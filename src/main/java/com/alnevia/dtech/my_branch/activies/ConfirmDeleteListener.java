/*
 * Dialog button handler that asks the list activity to delete the activity bean captured when the
 * dialog was built.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final BranchActivitiesListActivity activity;
    final ActivitiesBean bean;

    ConfirmDeleteListener(BranchActivitiesListActivity activity, ActivitiesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.deleteActivity(this.bean);
    }
}
