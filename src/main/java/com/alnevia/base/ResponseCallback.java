/*
 * OkHttp callback for one paged request from a PagedListActivity; it keeps whether that request
 * was a refresh. A successful, non-empty body that parses as HttpPageBean advances the owner's
 * page, recomputes pageCount and is posted to the handler as message 1. Every other outcome goes
 * through onFailure, which posts message 0 with the refresh flag so the handler ends the refresh
 * and dismisses the dialog.
 */
package com.alnevia.base;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alnevia.common.util.DisplayUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class ResponseCallback implements Callback {
    final PagedListActivity owner;

    private boolean refresh;

    public ResponseCallback(PagedListActivity owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // onFailure is also called from onResponse with a null exception, and nothing here reads
        // e.
        Message message = owner.handler.obtainMessage(0);
        Bundle data = new Bundle();
        data.putBoolean("headerOrFooter", refresh);
        message.setData(data);
        owner.handler.sendMessage(message);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (response.isSuccessful()) {
            String responseBody = response.body().string();
            // An empty body or a null parse result is reported as a failure, which ends the
            // refresh and the loading dialog.
            if (!TextUtils.isEmpty(responseBody)) {
                HttpPageBean httpBaseBean = DisplayUtils.fromJson(responseBody, HttpPageBean.class);
                if (httpBaseBean != null) {
                    owner.page++;
                    int totalProperty = httpBaseBean.getTotalProperty();
                    // This rounds up: 61 rows with pageSize 30 gives 61 / 30 = 2 with remainder 1,
                    // so pageCount is 3.
                    owner.pageCount = totalProperty % owner.pageSize == 0 ? totalProperty / owner.pageSize
                            : totalProperty / owner.pageSize + 1;
                    Message message = owner.handler.obtainMessage(1);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", responseBody);
                    bundle.putBoolean("headerOrFooter", refresh);
                    message.setData(bundle);
                    owner.handler.sendMessage(message);
                    return;
                }
            }
            onFailure(response.request(), null);
        } else {
            // The unread body of a failed response is closed before the failure is reported.
            response.body().close();
            onFailure(response.request(), null);
        }
    }
}
