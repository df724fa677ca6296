/*
 * Applies paged-list results to a PagedListActivity on the main thread, where the activity created
 * it. Each message first ends the widget's refresh and dismisses the loading dialog. A what of -1
 * means no further page, 0 a failure and 1 a body for parseResponse. A failed refresh swaps to the
 * error layout; a failed load-more keeps the rows and only shows a toast and calls onLoadFailed.
 */
package com.alnevia.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alnevia.common.util.ToastUtils;

class ResultHandler extends Handler {

    final PagedListActivity owner;

    ResultHandler(final PagedListActivity myOwner) {
        owner = myOwner;
    }

    @Override
    public void handleMessage(final Message msg) {
        // 结束刷新
        owner.listView.onRefreshComplete();
        owner.loadingDialog.dismiss();

        switch (msg.what) {
            case -1:

                break;
            case 0:
                boolean headerOrFooter= msg.getData().getBoolean("headerOrFooter");
                if (headerOrFooter) {
                    owner.showError();
                }
                ToastUtils.show(owner, R.string.server_exception);
                owner.onLoadFailed(null);
                break;
            case 1:
                Bundle bundle = msg.getData();
                headerOrFooter = bundle.getBoolean("headerOrFooter");
                String responseString = bundle.getString("data");
                owner.parseResponse(headerOrFooter, responseString);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
