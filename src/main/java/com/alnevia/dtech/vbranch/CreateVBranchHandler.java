/*
 * Turns the create-branch response into UI feedback for AddVBranchActivity. A result of 1
 * dismisses the loading dialog, shows a success toast and finishes the activity. A null bean,
 * another result code or a failed request all end in onFailure, which dismisses the dialog and
 * shows a failure toast.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class CreateVBranchHandler extends TypedHttpCallback<HttpBaseBean> {

    final AddVBranchActivity activity;

    CreateVBranchHandler(AddVBranchActivity activity, Type type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean result) {
        // An answer that rejects the request is a failure.
        if (result == null || result.getResult() != 1) {
            onFailure(response.request());
            return;
        }
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, R.string.toast_create_vbranch_success);
        activity.finish();
    }

    @Override
    public void onFailure(Request request) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, R.string.toast_create_vbranch_failure);
    }
}
