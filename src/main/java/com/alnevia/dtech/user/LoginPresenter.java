/*
 * Sends the account and password login request and turns its outcome into LoginView calls, with
 * LoginCallback reading the response and calling back into handleLoginResponse. setCallback must
 * be called before login, because every outcome, including the no-network check, reports through
 * callback.
 */
package com.alnevia.dtech.user;

import android.content.Context;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

public class LoginPresenter {
	// 普通登录成功或失败都是这个接口
	private TypedHttpCallback<HttpUserVo> loginCallback = new LoginCallback(this, HttpUserVo.class);
	/**
	 * Kept from login until handleLoginResponse copies it into the saved UserVo; a second login
	 * before the first response arrives replaces it.
	 */
	private String password;
	Context context;
	LoginView callback;

	public LoginPresenter(Context context) {
		this.context = context;
	}

	public void setCallback(LoginView callback) {
		this.callback = callback;
	}
	/**
	 * 登录接口
	 * */
	public Call login(String username, String password) {
		// Returns null without sending anything when offline, so callers must accept a null Call.
		if(!AppUtils.isNetworkAvailable(context)){
			ToastUtils.show(context,R.string.toast_not_have_network);
			callback.onLoginFailure();
			return null;
		}
		this.password = password;
		RequestBody body = new FormEncodingBuilder()
				.add("account", username)
				.add("passWord", password)
				.build();
		Request request = new Request.Builder()
				.url("http://203.0.113.10:8080/djgl/phone/userLogin.do")
				.post(body)
				.build();
		return HttpClient.enqueue(request, loginCallback);
	}

	void handleLoginResponse(HttpUserVo httpUserVo) {
		if (httpUserVo != null && httpUserVo.getData() != null) {
			UserVo userVo = httpUserVo.getData();
			userVo.setPassword(password);
			UserVo.saveLoginUserInfo(context, userVo);
			//登录成功
			callback.onLoginSuccess();
		} else {
			callback.onLoginFailure();
		}
	}

}
