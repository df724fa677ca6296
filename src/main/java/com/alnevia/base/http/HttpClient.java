/*
 * Wraps one shared OkHttp client that a static block configures once. Every outgoing request
 * passes through an interceptor that calls redirect, and a cookie manager accepts all cookies. The
 * first cookie manager has an in-memory store that setCookieStore replaces, so calls made before
 * setCookieStore do not use the store it installs. execute runs a call on the calling thread;
 * enqueue first gives a TypedHttpCallback its onStart hook and then queues the call.
 */
package com.alnevia.base.http;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.util.Arrays;
import java.util.List;

/**
 * The app's one OkHttp client. The session cookie is kept in the cookie store the Application
 * hands in. When the system property dtech.server names a server (http://host:port), requests
 * for the backend hosts that the code names go there instead.
 */
public class HttpClient {
    static final List<String> BACKENDS = Arrays.asList("203.0.113.10:8080", "203.0.113.1:8080");
    private static final OkHttpClient client = new OkHttpClient();

    static {
        client.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(redirect(chain.request()));
            }
        });
        client.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    }

    public static void setCookieStore(CookieStore store) {
        client.setCookieHandler(new CookieManager(store, CookiePolicy.ACCEPT_ALL));
    }

    static Request redirect(Request request) {
        String server = System.getProperty("dtech.server");
        HttpUrl url = request.httpUrl();
        // The match is on host and port together, so the same host on another port is left
        // untouched. With the property unset, every request passes through unchanged.
        if (server == null || !BACKENDS.contains(url.host() + ":" + url.port())) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(server);
        // Only host and port come from the property; the original scheme, path and query are kept.
        return request.newBuilder()
                .url(url.newBuilder().host(target.host()).port(target.port()).build()).build();
    }

    /** Runs the request on the calling thread. */
    public static Response execute(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    /** Runs the request in the background; the callback is told when it ends. */
    public static Call enqueue(Request request, Callback callback) {
        // onStart runs on the calling thread before the call is queued, so it is called for every
        // request, even one that fails at once.
        if (callback instanceof TypedHttpCallback) {
            ((TypedHttpCallback) callback).onStart(request);
        }
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }
}
