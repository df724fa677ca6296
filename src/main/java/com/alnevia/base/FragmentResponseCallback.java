/*
 * OkHttp callback for one paged request from a PagedListFragment; it keeps whether that request
 * was a refresh. A successful, non-empty body that parses as HttpPageBean advances the owner's
 * page and pageCount and is posted to the owner's handler as message 1. Every other outcome posts
 * message 0. When getActivity returns null the result is dropped, and the body is closed.
 */
package com.alnevia.base;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alnevia.common.util.DisplayUtils;
import com.alnevia.common.util.LogUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class FragmentResponseCallback implements Callback {
    final PagedListFragment owner;

    private boolean refresh;

    public FragmentResponseCallback(PagedListFragment owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        LogUtil.log("devlog", "e:---------------" + e);
        // The handler touches views and the activity, so nothing is posted once the fragment has
        // no activity.
        if (owner.getActivity() != null) {
            Message message = owner.handler.obtainMessage(0);
            Bundle data = new Bundle();
            data.putBoolean("headerOrFooter", refresh);
            message.setData(data);
            owner.handler.sendMessage(message);
        }
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (owner.getActivity() != null) {
            if (response.isSuccessful()) {
                // string() reads the whole body and releases it, so this path needs no explicit
                // close.
                String responseBody = response.body().string();
                // An empty body or a null parse result is reported as a failure, which completes
                // the refresh.
                if (!TextUtils.isEmpty(responseBody)) {
                    HttpPageBean httpBaseBean = DisplayUtils.fromJson(responseBody, HttpPageBean.class);
                    if (httpBaseBean != null) {
                        // page advances before the handler parses the rows; loadData compares page
                        // with pageCount to decide whether another page exists.
                        owner.page++;
                        int totalProperty = httpBaseBean.getTotalProperty();
                        // Ceiling division of the total row count by pageSize: with 65 rows and
                        // pageSize 30, 65 % 30 is 5, so pageCount is 2 + 1 = 3; with 60 rows it is
                        // exactly 2.
                        owner.pageCount = totalProperty % owner.pageSize == 0 ? totalProperty / owner.pageSize
                                : totalProperty / owner.pageSize + 1;
                        Message message = owner.handler.obtainMessage(1);
                        Bundle bundle = new Bundle();
                        // The raw body is passed on rather than the parsed bean, because
                        // parseResponse parses it again as HttpResponseData to reach the rows.
                        bundle.putString("data", responseBody);
                        bundle.putBoolean("headerOrFooter", refresh);
                        message.setData(bundle);
                        owner.handler.sendMessage(message);
                        return;
                    }
                }
                onFailure(response.request(), null);
            } else {
                // A failed response's body is never read, so it is closed here before the failure
                // is reported.
                response.body().close();
                onFailure(response.request(), null);
            }
        } else {
            response.body().close();
        }
    }
}
