/*
 * Passes a join request's outcome to a result listener: the parsed HttpBaseBean goes on with true,
 * and a failed request goes on with null and false.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * 把请求结果转交给监听器的回调
 */
final class JoinBranchResponseHandler extends TypedHttpCallback<HttpBaseBean> {

	/* 回调监听器 */
	final HttpCallback listener;

	/**
	 * 
	 * @param type
	 *            响应Json类型
	 * @param listener
	 *            回调监听器
	 */
	JoinBranchResponseHandler(Type type, HttpCallback listener) {
		// The type tells the base callback which JSON shape the response body is parsed into.
		super(type);
		this.listener = listener;
	}

	@Override
	public void onSuccess(Response resp, HttpBaseBean baseBean) {
		listener.onResult(baseBean, true);
	}

	@Override
	public void onFailure(Request req) {
		listener.onResult(null, false);
	}

}
