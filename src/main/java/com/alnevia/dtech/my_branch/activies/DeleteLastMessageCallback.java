/*
 * Sits between the typed HTTP layer and a plain HttpCallback. The base parses the reply into the
 * given Type, and each outcome becomes exactly one onResult call on the wrapped callback, which is
 * the only state kept.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * Forwards the result of deleting the last messages to a plain HttpCallback as (bean, success).
 */
final class DeleteLastMessageCallback extends TypedHttpCallback<HttpBaseBean> {
    final HttpCallback callback;

    DeleteLastMessageCallback(Type type, HttpCallback callback) {
        // The Type handed to the base must describe HttpBaseBean or a subtype, since onSuccess
        // receives the parsed body as that class.
        super(type);
        this.callback = callback;
    }

    /**
     * success=true only means a parsed reply arrived; receivers still check getResult() for
     * acceptance.
     */
    @Override
    public void onSuccess(Response response, HttpBaseBean httpBaseBean) {
        this.callback.onResult(httpBaseBean, true);
    }

    @Override
    public void onFailure(Request request) {
        // Failure always reports a null bean with false; receivers must check the flag first.
        this.callback.onResult(null, false);
    }
}
