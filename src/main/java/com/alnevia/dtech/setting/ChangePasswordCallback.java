/*
 * Handles the reply to the password change request, reaching straight into the activity's dialog
 * and new-password input. Every outcome dismisses the wait dialog first. A null body, a result
 * other than 1 and a transport failure each show their own toast. Only a result of 1 updates the
 * stored user and closes the screen.
 */
package com.alnevia.dtech.setting;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class ChangePasswordCallback extends TypedHttpCallback<HttpBaseBean> {

    final ChangePasswordActivity activity;
    /**
     * type is passed to TypedHttpCallback unchanged; the activity passes HttpBaseBean.class, which
     * matches the generic parameter.
     */
    ChangePasswordCallback(ChangePasswordActivity activity, Type type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean result) {
        activity.progressDialog.dismiss();
        if (result == null) {
            ToastUtils.show(activity.context, R.string.server_exception);
            return;
        }
        if (result.getResult() == 1) {
            // The saved user logs in again by itself, so it keeps the new password.
            UserVo user = UserVo.getLoginUserInfo(activity);
            // Reads the input at reply time. The activity has not finished yet, so the view is
            // still bound and holds the value sent, unless it was edited in the meantime.
            user.setPassword(activity.newpassword.getText().toString());
            UserVo.saveLoginUserInfo(activity, user);
            ToastUtils.show(activity, R.string.toast_change_password_suc);
            // Closes the screen only after the new password is saved.
            activity.finish();
        } else {
            ToastUtils.show(activity, R.string.toast_change_password_fail);
        }
    }

    @Override
    public void onFailure(Request request) {
        activity.progressDialog.dismiss();
        ToastUtils.show(activity.context, R.string.net_error);
    }
}
