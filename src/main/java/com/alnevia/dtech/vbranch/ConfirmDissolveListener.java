/*
 * Click handler for a VBranchSettingActivity dialog. Whatever button index arrives, it closes the
 * dialog first and then calls dissolveBranch.
 */
package com.alnevia.dtech.vbranch;

import android.content.DialogInterface;

class ConfirmDissolveListener implements DialogInterface.OnClickListener {
    final VBranchSettingActivity activity;

    ConfirmDissolveListener(VBranchSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.dissolveBranch();
    }
}
