/*
 * Handles the answer to a join-request decision in VBranchMembersListActivity. The progress dialog
 * always closes. A result of 1 shows a success toast, removes the user from the request list and
 * reloads the members; anything else shows a failure toast.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;

class ApproveRequestCallback implements HttpCallback<HttpBaseBean> {

    final VBranchMembersListActivity activity;
    final UserVo user;

    ApproveRequestCallback(VBranchMembersListActivity activity, UserVo user) {
        this.activity = activity;
        this.user = user;
    }

    public void onResult(HttpBaseBean result, boolean success) {
        activity.progressDialog.dismiss();
        // A null bean, a failed request or any result code other than 1 all fall to the failure
        // toast.
        if (success && result != null && result.getResult() == 1) {
            ToastUtils.show(activity, R.string.toast_operate_success);
            activity.requestAdapter.removeItem(user);
            activity.requestAdapter.notifyDataSetChanged();
            activity.loadMembers();
        } else {
            ToastUtils.show(activity, R.string.toast_operate_failed);
        }
    }
}
