package com.alnevia.dtech.vote;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * Handles the vote-submission response for VoteReportActivity. It closes the activity's loading
 * dialog, then shows a toast.
 */
class ReportHttpCallback
        extends TypedHttpCallback<HttpBaseBean> {
    final VoteReportActivity activity;

    ReportHttpCallback(VoteReportActivity activity, Type type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean httpBaseBean) {
        activity.loadingDialog.dismiss();
        if (httpBaseBean == null) {
            ToastUtils.show(activity.context, R.string.server_exception);
        } else {
            if (httpBaseBean.getResult() == 1) {
                ToastUtils.show(activity, httpBaseBean.getMessage());
                activity.finish();
            } else {
                ToastUtils.show(activity, httpBaseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Request request) {
        // A transport failure dismisses the dialog and shows a network error string instead of any
        // server message.
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity.context, R.string.net_error);
    }
}
