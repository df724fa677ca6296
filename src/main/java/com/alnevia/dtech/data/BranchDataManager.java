/*
 * Asks the server for one branch's information and hands the outcome to the caller's HttpCallback.
 * requestBranchInfo builds a GET request and queues it on HttpClient. The TypedHttpCallback turns
 * the answer into HttpBranchInfo, and that object's result code and data decide what the caller
 * receives.
 */
package com.alnevia.dtech.data;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.my_branch.BranchInfoBean;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Loads a branch's information from the server.
 */
public class BranchDataManager {

    /** Answer of getBranchInfo.do. */
    static class HttpBranchInfo extends HttpBaseBean {
        BranchInfoBean data;
    }

    /** Reports the branch, or null and false when the request or the server fails. */
    public static void requestBranchInfo(String orgId, final HttpCallback<BranchInfoBean> callback) {
        // The id goes in as the orgid query parameter, which the URL builder encodes.
        HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/getBranchInfo.do").newBuilder()
                .addQueryParameter("orgid", orgId).build();
        HttpClient.enqueue(new Request.Builder().url(url).get().build(), new TypedHttpCallback<HttpBranchInfo>(HttpBranchInfo.class) {
            @Override
            public void onSuccess(Response response, HttpBranchInfo result) {
                // Success needs all three: a parsed answer, a result code of 1 and a data object.
                // A code of 1 with no data still reports (null, false).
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
