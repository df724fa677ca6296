/*
 * Sits between the typed HTTP layer and a plain HttpCallback. The base TypedHttpCallback is given
 * the Type to parse the body into, and this class turns its two outcomes into one onResult call.
 * It keeps the wrapped callback for its lifetime and has no other state.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * Forwards the result of adding a branch activity to a plain HttpCallback as (bean, success).
 */
final class AddBranchActivityCallback extends TypedHttpCallback<HttpBaseBean> {
    final HttpCallback callback;

    AddBranchActivityCallback(Type type, HttpCallback callback) {
        // The Type passed up decides what the base parses the body into. It must describe
        // HttpBaseBean or a subtype for onSuccess to receive the bean.
        super(type);
        this.callback = callback;
    }

    /**
     * A true flag only means the request finished; callers still check getResult() for the
     * server's own verdict.
     */
    @Override
    public void onSuccess(Response response, HttpBaseBean httpBaseBean) {
        this.callback.onResult(httpBaseBean, true);
    }

    @Override
    public void onFailure(Request request) {
        // Failure reports a null bean with false; the bean is never usable without checking the
        // flag first.
        this.callback.onResult(null, false);
    }
}
