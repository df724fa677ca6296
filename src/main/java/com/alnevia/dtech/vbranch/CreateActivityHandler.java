/*
 * Completes the create-activity request of CreateVBranchActivitiesActivity. It always dismisses
 * the wait dialog it was given. On a result of 1 it posts an ActivitiesBean on the BusHelper bus
 * and closes the screen; otherwise it shows a failure toast and keeps the screen open.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.yanbian.R;

class CreateActivityHandler implements HttpCallback<HttpBaseBean> {

    final CreateVBranchActivitiesActivity activity;
    final WaitDialog dialog;

    CreateActivityHandler(CreateVBranchActivitiesActivity activity, WaitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onResult(HttpBaseBean result, boolean success) {
        dialog.dismiss();
        if (success && result != null && result.getResult() == 1) {
            // The ActivitiesBean is freshly constructed with no fields set, so it serves only as a
            // signal to bus subscribers.
            BusHelper.getInstance().post(new ActivitiesBean());
            activity.finish();
        } else {
            ToastUtils.show(activity, R.string.toast_create_tell_failed);
        }
    }
}
