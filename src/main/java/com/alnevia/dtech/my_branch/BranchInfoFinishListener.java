/*
 * Click handler that closes its BranchInfoActivity by calling finish() on any click of the view it
 * is attached to.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

class BranchInfoFinishListener implements View.OnClickListener {
    final BranchInfoActivity activity;

    BranchInfoFinishListener(BranchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
