/*
 * Handles the reply to the token upload sent by AbstractNotifier.uploadToken by logging it. On
 * success it logs the parsed HttpBaseBean's result; on failure it logs a fixed message. The Type
 * passed in tells TypedHttpCallback what to parse the body into.
 */
package com.alnevia.dtech.xgreceiver;

import android.util.Log;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

final class TokenUploadCallback extends TypedHttpCallback<HttpBaseBean> {

    TokenUploadCallback(Type type) {
        super(type);
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean bean) {
        Log.e("PushLog", "uploadToken -----  result " + bean.getResult());
    }

    @Override
    public void onFailure(Request request) {
        Log.e("PushLog", "uploadToken -----  onFail ");
    }
}
