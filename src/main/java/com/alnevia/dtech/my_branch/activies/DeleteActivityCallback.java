/*
 * Completes a delete request. Only a successful reply with result code 1 removes the bean from the
 * adapter's list and refreshes the rows.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.widget.WaitDialog;

class DeleteActivityCallback implements HttpCallback<HttpBaseBean> {
    final BranchActivitiesListActivity activity;
    final WaitDialog dialog;
    final ActivitiesBean bean;

    DeleteActivityCallback(BranchActivitiesListActivity activity, WaitDialog dialog, ActivitiesBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onResult(HttpBaseBean httpBaseBean, boolean success) {
        // The dialog is dismissed before any check, so it closes even after a failed or empty
        // reply.
        this.dialog.dismiss();
        if (success) {
            if (httpBaseBean != null && httpBaseBean.getResult() == 1) {
                // The cast needs the list activity's adapter to be a BranchActivitiesAdapter. The
                // remove call matches the bean by equals.
                BranchActivitiesAdapter adapter = (BranchActivitiesAdapter) this.activity.adapter;
                adapter.getActivities().remove(this.bean);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
