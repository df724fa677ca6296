/*
 * Plain click listener that closes VBranchSettingActivity by calling finish, with no save or
 * confirmation step.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final VBranchSettingActivity activity;

    FinishClickListener(VBranchSettingActivity activity) {

        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
