/*
 * Handles the server's reply to creating a branch activity from AddBranchActivitiesActivity. The
 * wait dialog is dismissed first in every case. Creation counts as done only when the call
 * succeeded and the response result is 1; then a blank ActivitiesBean is posted on the bus so the
 * list reloads, and this screen closes, otherwise a failure toast shows and it stays open.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;

class CreateActivityCallback implements HttpCallback<HttpBaseBean> {
    final WaitDialog dialog;
    final AddBranchActivitiesActivity activity;

    CreateActivityCallback(AddBranchActivitiesActivity activity, WaitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpBaseBean response, boolean success) {
        dialog.dismiss();
        if (success && response != null && response.getResult() == 1) {
            BusHelper.getInstance().post(new ActivitiesBean());
            activity.finish();
        } else {
            ToastUtils.show(activity, R.string.toast_create_activity_failed);
        }
    }
}
