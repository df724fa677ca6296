/*
 * Click handler for a join-request row's disagree button: it asks the adapter's activity to judge
 * that row's user with status 0.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import com.alnevia.dtech.user.UserVo;

class DisagreeClickListener implements View.OnClickListener {
    final VBranchMembersAdapter adapter;
    final UserVo user;

    DisagreeClickListener(VBranchMembersAdapter adapter, UserVo user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void onClick(View view) {
        adapter.activity.judgeJoinRequest(this.user, 0);
    }
}
