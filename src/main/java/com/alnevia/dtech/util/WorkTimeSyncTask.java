/*
 * Fetches duty times from a fixed server endpoint on a background thread and stores them in the
 * default Preferences. The body is parsed as a Gson JsonObject, and onduty, offduty and isMonitor
 * are read from it. noReadNoticeCount is optional and is stored as notice_count only when present.
 * Any exception, from the request or from a missing required field, fails the Bolts task, but the
 * continuation chained in SyncManager still posts its events.
 */
package com.alnevia.dtech.util;

import android.content.Context;
import android.text.TextUtils;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.util.LogUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.squareup.okhttp.Request;

import java.util.concurrent.Callable;

final class WorkTimeSyncTask implements Callable {

    final Context context;

    WorkTimeSyncTask(Context context) {
        this.context = context;
    }

    public Void call() throws Exception {
        String url = "http://203.0.113.10:8080/djgl/phone/getWorkTime.do";
        Request request = new Request.Builder().url(url).build();
        String string = HttpClient.execute(request).body().string();
        LogUtil.log("applog", "syncWorkTime string------------- " + string);
        if (!TextUtils.isEmpty(string)) {
            JsonObject json = AppUtils.fromJson(string, JsonObject.class);
            // All three required fields are read before anything is written, so if one is missing
            // the call throws and nothing is saved.
            String startTime = json.get("onduty").getAsString();
            int isMonitor = json.get("isMonitor").getAsInt();
            String endTime = json.get("offduty").getAsString();

            // get returns null when the key is absent, and the check below relies on that.
            JsonElement num = json.get("noReadNoticeCount");

            Preferences pref = Preferences.getDefault(context);
            if (num != null) {
                pref.putInt("notice_count", num.getAsInt());
            }

            pref.putInt("isMonitor", isMonitor);
            pref.putString("onduty", startTime);
            pref.putString("offduty", endTime);
        }
        return null;
    }
}
