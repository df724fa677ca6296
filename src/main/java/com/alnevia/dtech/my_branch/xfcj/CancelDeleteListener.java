/*
 * Negative-button handler for the delete confirmation dialog; it takes no action, so the record
 * stays in the list.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final BranchXfcjListActivity activity;

    CancelDeleteListener(BranchXfcjListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
