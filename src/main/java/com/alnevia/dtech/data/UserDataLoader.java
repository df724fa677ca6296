/*
 * Asks the server for one member's profile by userId and hands the outcome to the caller's
 * HttpCallback. loadUserInfo builds a GET request and queues it on HttpClient, and the
 * TypedHttpCallback turns the answer into HttpUserInfo.
 */
package com.alnevia.dtech.data;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.user.UserVo;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Loads a member's profile from the server.
 */
public class UserDataLoader {

    /** Answer of getUserInfo.do. */
    static class HttpUserInfo extends HttpBaseBean {
        UserVo data;
    }

    /** Reports the profile, or null and false when the request or the server fails. */
    public static void loadUserInfo(String userId, final HttpCallback<UserVo> callback) {
        // The id goes in as the userId query parameter, which the URL builder encodes.
        HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/getUserInfo.do").newBuilder()
                .addQueryParameter("userId", userId).build();
        HttpClient.enqueue(new Request.Builder().url(url).get().build(), new TypedHttpCallback<HttpUserInfo>(HttpUserInfo.class) {
            @Override
            public void onSuccess(Response response, HttpUserInfo result) {
                // Success needs a parsed answer, a result code of 1 and a UserVo. A code of 1
                // without data still gives (null, false), the same as a failed request.
                boolean ok = result != null && result.getResult() == 1 && result.data != null;
                callback.onResult(ok ? result.data : null, ok);
            }

            @Override
            public void onFailure(Request request) {
                callback.onResult(null, false);
            }
        });
    }
}
