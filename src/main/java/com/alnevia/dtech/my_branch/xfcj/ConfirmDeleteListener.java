/*
 * Positive-button handler for the delete confirmation dialog. It keeps the list screen and the
 * bean that was chosen, and on click asks the screen to delete that record on the server.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.content.DialogInterface;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final BranchXfcjListActivity activity;
    final ActivitiesBean bean;

    ConfirmDeleteListener(BranchXfcjListActivity activity, ActivitiesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteActivity(bean);
    }
}
