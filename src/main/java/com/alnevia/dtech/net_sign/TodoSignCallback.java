/*
 * Handles the HTTP response of a sign request, typed as HttpSignResultBean through the Type handed
 * to TypedHttpCallback. On success it closes the activity's sign dialog and passes the result to
 * handleSignResult; on failure it shows a network-error toast and closes the dialog.
 */
package com.alnevia.dtech.net_sign;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.signin.HttpSignResultBean;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class TodoSignCallback extends TypedHttpCallback<HttpSignResultBean> {

    final TodoSignListActivity activity;

    TodoSignCallback(TodoSignListActivity activity, Type type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, HttpSignResultBean result) {
        // Dismissed before the result is handled, so the dialog is already gone whatever
        // handleSignResult does next.
        activity.signDialog.dismiss();
        activity.handleSignResult(result);
    }

    @Override
    public void onFailure(Request request) {
        ToastUtils.show(activity.context, R.string.net_error);
        // Both outcomes dismiss signDialog, so it does not stay open once the request ends.
        activity.signDialog.dismiss();
    }
}
