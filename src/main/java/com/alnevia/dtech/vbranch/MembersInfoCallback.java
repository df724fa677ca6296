/*
 * Fills VBranchMembersListActivity from a members-info response after closing the progress dialog.
 * It copies kind_id and is_manager onto the activity's branch and shows the member count and
 * member list. The join-request list is loaded only when the permission check passes.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.yanbian.R;

class MembersInfoCallback implements HttpCallback<VBranchMembersInfos> {

    final VBranchMembersListActivity activity;

    MembersInfoCallback(VBranchMembersListActivity activity) {
        this.activity = activity;
    }

    public void onResult(VBranchMembersInfos result, boolean success) {
        activity.progressDialog.dismiss();
        if (success && result != null) {
            activity.branch.setKind_id(result.getKind_id());
            activity.branch.setIs_manager(result.getIs_manager());
            activity.memberCountView.setText(activity.getString(R.string.vbranch_members_count, result.getUser_list().size()));
            activity.membersAdapter.setItems(result.getUser_list());
            // is_manager is read back from the branch that was just updated, so the check uses the
            // server's value. When isOneFlag returns false, the request header is hidden and
            // request_list is never bound.
            if (!UserPermissionUtils.isOneFlag(activity.currentUser, activity.branch.getIs_manager())) {
                activity.requestHeaderView.setVisibility(View.GONE);

            } else {

                activity.requestAdapter.setItems(result.getRequest_list());

            }
        }

    }
}
