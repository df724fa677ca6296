/*
 * Cancel listener for an AddVBranchActivity dialog; cancelling runs no action beyond the dialog's
 * own dismissal.
 */
package com.alnevia.dtech.vbranch;

import android.content.DialogInterface;

class AddVBranchCancelListener implements DialogInterface.OnCancelListener {
    final AddVBranchActivity activity;

    AddVBranchCancelListener(AddVBranchActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
    }
}
