/*
 * Unwraps the typed members-info response for an HttpCallback. On success it passes the inner
 * VBranchMembersInfos from getData() with true. On a failed request it passes null with false, so
 * the receiving callback sees only the inner data or nothing.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

final class MembersInfoHandler extends TypedHttpCallback<VBranchMembersInfos.HttpVBranchMembersInfos> {

    final HttpCallback callback;

    MembersInfoHandler(Type type, HttpCallback callback) {
        super(type);
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response, VBranchMembersInfos.HttpVBranchMembersInfos result) {
        callback.onResult(result.getData(), true);
    }

    @Override
    public void onFailure(Request request) {
        callback.onResult(null, false);
    }
}
