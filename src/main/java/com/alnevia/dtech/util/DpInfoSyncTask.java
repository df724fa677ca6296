/*
 * Downloads the monitor info body from a fixed server endpoint on a background thread and stores
 * the raw, unparsed text under the dpInfo key of the default Preferences. An empty body leaves the
 * old value. SyncManager attaches no continuation to this task, so no event follows it.
 */
package com.alnevia.dtech.util;

import android.content.Context;
import android.text.TextUtils;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.util.LogUtil;
import com.squareup.okhttp.Request;

import java.util.concurrent.Callable;

final class DpInfoSyncTask implements Callable {

    final Context context;

    DpInfoSyncTask(Context context) {
        this.context = context;
    }

    public Void call() throws Exception {
        String url = "http://203.0.113.10:8080/djgl/phone/djMonitor.do";
        Request request = new Request.Builder().url(url).build();
        String string = HttpClient.execute(request).body().string();
        LogUtil.log("applog", "syncDpInfo string------------- " + string);
        if (!TextUtils.isEmpty(string)) {
            Preferences pref = Preferences.getDefault(context);
            pref.putString("dpInfo", string);
        }
        return null;
    }
}
