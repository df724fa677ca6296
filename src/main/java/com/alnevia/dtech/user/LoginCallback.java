/*
 * Handles the login HTTP response for LoginPresenter, reading the presenter's context and
 * LoginView callback fields. A null body, result code 3 or any code other than 1 ends in a toast
 * and onLoginFailure. Code 1 either stops with onUnicomRequired or passes the user to
 * handleLoginResponse, which saves it and reports success.
 */
package com.alnevia.dtech.user;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class LoginCallback extends TypedHttpCallback<HttpUserVo> {
	final LoginPresenter presenter;

	LoginCallback(LoginPresenter presenter, Type type) {
		super(type);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Response response, HttpUserVo result) {
		if (result == null) {
			ToastUtils.show(presenter.context, R.string.server_exception);
			presenter.callback.onLoginFailure();
		} else if (result.getResult() == 1) {
			final Preferences pre = Preferences.getDefault(presenter.context);
			// The server flag is written to the china_unicom preference and read straight back, so
			// the check uses the stored value; onUnicomRequired fires only when it is true,
			// AppUtils.isNotChinaMobile returns false and the returned user is a present-org
			// manager.
			pre.putBoolean("china_unicom", result.isChinaunicom_check());
			boolean isCheckUnicom = pre.getBoolean("china_unicom");
			if (isCheckUnicom && !AppUtils.isNotChinaMobile(presenter.context)
					&& UserPermissionUtils.isPresentOrgManager(result.getData())) {
				ToastUtils.show(presenter.context,"由于金达莱服务器假设在联通服务器上，为了保证您的访问速度，请使用联通网络进行访问");
				presenter.callback.onUnicomRequired();
			} else {
				presenter.handleLoginResponse(result);
			}
		} else if (result.getResult() == 3) {
			ToastUtils.show(presenter.context, R.string.account_is_more);
			presenter.callback.onLoginFailure();
		} else {
			presenter.callback.onLoginFailure();
			ToastUtils.show(presenter.context, R.string.login_failed);
		}
	}

	@Override
	public void onFailure(Request request) {
		ToastUtils.show(presenter.context, R.string.net_error);
		presenter.callback.onLoginFailure();
	}
}
