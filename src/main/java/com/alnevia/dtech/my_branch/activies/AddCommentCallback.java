/*
 * Sits between the typed HTTP layer and a plain HttpCallback. The base parses the body into the
 * given Type, and both outcomes become one onResult call on the wrapped callback. This class keeps
 * no state besides that callback.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * Forwards the result of adding a comment to a plain HttpCallback as (bean, success).
 */
final class AddCommentCallback extends TypedHttpCallback<HttpBaseBean> {
    final HttpCallback callback;

    AddCommentCallback(Type type, HttpCallback callback) {
        // The Type handed to the base must describe HttpBaseBean or a subtype, since onSuccess
        // receives the parsed body as that class.
        super(type);
        this.callback = callback;
    }

    /**
     * success=true says nothing about getResult(); receivers compare it against 1 themselves.
     */
    @Override
    public void onSuccess(Response response, HttpBaseBean httpBaseBean) {
        this.callback.onResult(httpBaseBean, true);
    }

    @Override
    public void onFailure(Request request) {
        // Failure always reports a null bean with false, so receivers must test the flag before
        // reading it.
        this.callback.onResult(null, false);
    }
}
