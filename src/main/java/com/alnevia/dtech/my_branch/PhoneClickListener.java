/*
 * Click handler for one member row of BranchMembersActivity that hands that user's phone number to
 * AppUtils.callPhone, with the activity as context.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;

class PhoneClickListener implements View.OnClickListener {
    final BranchMembersActivity activity;
    final UserVo user;

    PhoneClickListener(BranchMembersActivity activity, UserVo user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        AppUtils.callPhone(activity, user.getPhone());
    }
}
