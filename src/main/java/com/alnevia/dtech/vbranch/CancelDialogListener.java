/*
 * Cancel listener for a VBranchSettingActivity dialog; cancelling runs no extra action and leaves
 * the activity untouched.
 */
package com.alnevia.dtech.vbranch;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {
    final VBranchSettingActivity activity;

    CancelDialogListener(VBranchSettingActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
    }
}
