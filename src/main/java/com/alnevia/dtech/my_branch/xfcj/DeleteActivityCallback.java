/*
 * Handles the server reply to a delete request for one activity. The wait dialog is closed in
 * every case. Only when the call succeeded with a non-null body whose result code is 1 is the bean
 * dropped from the list adapter of BranchXfcjListActivity and the list redrawn; any other outcome
 * leaves the list unchanged without a message.
 */
package com.alnevia.dtech.my_branch.xfcj;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BaseBranchActivityListAdapter;

class DeleteActivityCallback implements HttpCallback<HttpBaseBean> {
    final BranchXfcjListActivity activity;
    final WaitDialog loadingDialog;
    final ActivitiesBean bean;


    DeleteActivityCallback(BranchXfcjListActivity activity, WaitDialog loadingDialog, ActivitiesBean bean) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.bean = bean;

    }

    @Override
    public void onResult(HttpBaseBean result, boolean success) {
        loadingDialog.dismiss();
        if (success && result != null && result.getResult() == 1) {
            // The cast requires the activity's adapter to be a BaseBranchActivityListAdapter,
            // otherwise a ClassCastException is thrown here.
            BaseBranchActivityListAdapter adapter = (BaseBranchActivityListAdapter) activity.adapter;
            // List.remove(Object) matches by equals, so nothing is removed unless this bean equals
            // an element still in the list.
            adapter.getActivities().remove(bean);
            adapter.notifyDataSetChanged();
        }
    }
}
