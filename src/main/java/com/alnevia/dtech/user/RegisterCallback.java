/*
 * Finishes a registration request for UserRegisterActivity, always dismissing its loadingDialog
 * before acting. Result code 1 toasts success and finishes the activity; a null body, any other
 * code or a network failure toasts an error and leaves the form open for another try.
 */
package com.alnevia.dtech.user;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class RegisterCallback extends TypedHttpCallback<HttpBaseBean> {
	final UserRegisterActivity activity;

	RegisterCallback(UserRegisterActivity activity, Type type) {
		super(type);
		this.activity = activity;
	}


	@Override
	public void onSuccess(Response response, HttpBaseBean result) {
		activity.loadingDialog.dismiss();
		if (result == null) {
			ToastUtils.show(activity.context, R.string.server_exception);
		} else if (result.getResult() == 1) {
			ToastUtils.show(activity, R.string.register_success);
			activity.finish();
		} else {
			ToastUtils.show(activity, R.string.register_failed);
		}
	}

	@Override
	public void onFailure(Request request) {
		activity.loadingDialog.dismiss();
		ToastUtils.show(activity.context, R.string.net_error);
	}
}
