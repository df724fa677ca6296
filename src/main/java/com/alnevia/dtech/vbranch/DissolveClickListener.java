/*
 * Plain click listener that asks VBranchSettingActivity to show its dissolve confirmation through
 * showDissolveConfirm.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

class DissolveClickListener implements View.OnClickListener {
    final VBranchSettingActivity activity;

    DissolveClickListener(VBranchSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showDissolveConfirm();
    }
}
