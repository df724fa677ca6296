/*
 * Turns OkHttp's background-thread callbacks into typed main-thread ones. onResponse reads and
 * parses the body on OkHttp's thread, then posts the outcome through a main-looper Handler.
 * Subclasses implement onSuccess and may override onStart and the one-argument onFailure.
 */
package com.alnevia.base.http;

import android.os.Handler;
import android.os.Looper;

import com.alnevia.common.util.DisplayUtils;
import com.alnevia.common.util.LogUtil;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * OkHttp callback that parses the body into the given type and reports on the main thread. A body
 * that does not parse reaches onSuccess as null; a failed call or status reaches onFailure.
 */
public abstract class TypedHttpCallback<T> implements Callback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Type type;

    public TypedHttpCallback(Type type) {
        this.type = type;
    }

    /** Called on the caller's thread when the request is handed to HttpClient. */
    public void onStart(Request request) {
    }

    public abstract void onSuccess(Response response, T result);

    public void onFailure(Request request) {
    }

    @Override
    public void onFailure(final Request request, IOException e) {
        MAIN.post(() -> onFailure(request));
    }

    @Override
    public void onResponse(final Response response) throws IOException {
        if (!response.isSuccessful()) {
            // A non-2xx status goes through the IOException overload with a null exception, so it
            // too ends in onFailure(Request) on the main thread.
            onFailure(response.request(), null);
            return;
        }
        // The body is read here, off the main thread; by the time the posted onSuccess runs, the
        // response body has already been consumed.
        String body = response.body().string();
        T parsed = null;
        try {
            parsed = DisplayUtils.gson.fromJson(body, type);
        } catch (JsonParseException e) {
            LogUtil.log("TypedHttpCallback", "parse failed: " + e);
        }
        final T result = parsed;
        MAIN.post(() -> onSuccess(response, result));
    }
}
