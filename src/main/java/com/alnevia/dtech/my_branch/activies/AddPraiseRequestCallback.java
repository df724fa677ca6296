/*
 * Turns the typed outcome of the praise request into one HttpCallback.onResult call: the parsed
 * bean with true on success, or null with false on failure.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * 添加点赞
 */
final class AddPraiseRequestCallback extends TypedHttpCallback<HttpBaseBean> {
    final HttpCallback callback;

    AddPraiseRequestCallback(Type type, HttpCallback callback) {
        super(type);
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean result) {
        // true only marks that a reply was parsed; the bean's own result still has to be read.
        callback.onResult(result, true);
    }

    @Override
    public void onFailure(Request request) {
        callback.onResult(null, false);
    }
}
