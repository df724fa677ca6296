/*
 * Returns a chosen user from VBranchAddPersonActivity. A click posts that row's UserVo on the
 * BusHelper bus and then finishes the activity, so subscribers receive the picked user.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import com.alnevia.common.util.BusHelper;
import com.alnevia.dtech.user.UserVo;

class SelectPersonClickListener implements View.OnClickListener {

    final VBranchAddPersonActivity activity;
    final UserVo user;

    SelectPersonClickListener(VBranchAddPersonActivity activity, UserVo user) {
        this.activity = activity;
        this.user = user;
    }

    public void onClick(View v) {
        BusHelper.getInstance().post(user);
        activity.finish();
    }
}
