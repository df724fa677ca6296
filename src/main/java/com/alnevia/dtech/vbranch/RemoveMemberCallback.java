/*
 * Receives the outcome of a remove-member request for VBranchMembersListActivity. It always hides
 * the progress dialog. On success it removes the stored user from the members adapter and then
 * reloads the list from the server.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.user.UserVo;

class RemoveMemberCallback implements HttpCallback<HttpBaseBean> {

    final VBranchMembersListActivity activity;
    final UserVo user;

    RemoveMemberCallback(VBranchMembersListActivity activity, UserVo user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onResult(HttpBaseBean result, boolean success) {
        activity.progressDialog.dismiss();
        if (success && result != null) {
            activity.membersAdapter.removeItem(user);
            activity.loadMembers();
        }
    }
}
