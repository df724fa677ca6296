/*
 * Click handler that closes its BranchNextInfoActivity by calling finish() on any click of the
 * view it is set on.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

class BranchNextInfoFinishListener implements View.OnClickListener {
    final BranchNextInfoActivity activity;

    BranchNextInfoFinishListener(BranchNextInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
