/*
 * The base TypedHttpCallback parses the reply into the given Type and calls one of the two methods
 * below. Each method makes exactly one onResult call on the wrapped callback.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * Adapts a typed HTTP response to the plain HttpCallback, so the result of adding a pioneer
 * activity reaches the caller as a (bean, success) pair.
 */
final class AddPioneerActivityCallback extends TypedHttpCallback<HttpBaseBean> {
    final HttpCallback callback;

    AddPioneerActivityCallback(Type type, HttpCallback callback) {
        super(type);
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean httpBaseBean) {
        // true is passed for any parsed reply; the server's own verdict is still inside the bean.
        this.callback.onResult(httpBaseBean, true);
    }

    @Override
    public void onFailure(Request request) {
        // A failed request always reports a null bean, so callers must check the flag before
        // touching the bean.
        this.callback.onResult(null, false);
    }
}
