/*
 * Reacts to the dissolve-branch response for VBranchSettingActivity. A result of 1 finishes the
 * settings screen, opens VBranchListActivity and shows a success toast. A null bean, any other
 * code or a failed request goes through onFailure, which closes the progress dialog and shows a
 * failure toast.
 */
package com.alnevia.dtech.vbranch;

import android.content.Intent;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class DissolveVBranchHandler extends TypedHttpCallback<HttpBaseBean> {

    final VBranchSettingActivity activity;

    DissolveVBranchHandler(VBranchSettingActivity activity, Type type) {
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
        activity.finish();
        // finish only marks the activity for closing, so the activity can still serve as the
        // Intent context and launch the list screen right after.
        Intent intent = new Intent(activity, VBranchListActivity.class);
        activity.startActivity(intent);
        ToastUtils.show(activity, R.string.toast_dissolution_vbranch_success);
    }

    @Override
    public void onFailure(Request request) {
        activity.progressDialog.dismiss();
        ToastUtils.show(activity, R.string.toast_dissolution_vbranch_failure);
    }

}
