/*
 * Dialog button handler for VBranchSettingActivity that only dismisses the dialog, whatever button
 * index it receives, and touches no activity state.
 */
package com.alnevia.dtech.vbranch;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final VBranchSettingActivity activity;

    DismissDialogListener(VBranchSettingActivity activity) {

        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
