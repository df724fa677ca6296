/*
 * Completes a create request from the add screen. It always dismisses the wait dialog first.
 * Unless the call succeeded with result 1 it shows a failure toast and leaves the screen open, so
 * the user can retry.
 */
package com.alnevia.dtech.my_branch.xfcj;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.yanbian.R;

class CreateActivityCallback implements HttpCallback<HttpBaseBean> {
    final AddXfcjActivity activity;
    final WaitDialog progressDialog;

    CreateActivityCallback(AddXfcjActivity activity, WaitDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResult(HttpBaseBean result, boolean ok) {
        progressDialog.dismiss();
        if (!ok || result == null || result.getResult() != 1) {
            ToastUtils.show(activity, R.string.toast_create_activity_failed);
        } else {
            // The empty bean is only a signal: BranchXfcjListActivity reloads its list when it
            // receives any ActivitiesBean.
            BusHelper.getInstance().post(new ActivitiesBean());

            activity.finish();
        }
    }
}
