/*
 * Dialog button handler with an empty body. Pressing the button only closes the dialog, as
 * AlertDialog buttons do by default.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final BranchActivitiesListActivity activity;

    CancelDialogListener(BranchActivitiesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
