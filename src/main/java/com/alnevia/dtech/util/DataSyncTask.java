/*
 * Fetches summary data from the server on a background thread and stores three of its fields in
 * the default Preferences. The body is parsed as SynchroData.HttpSynchroData. Score, duration and
 * zbrs are written as strings only when the body is non-empty, parses, and reports result 1.
 * Network and I/O exceptions propagate out of call and fail the Bolts task.
 */
package com.alnevia.dtech.util;

import android.content.Context;
import android.text.TextUtils;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.data.SynchroData;
import com.squareup.okhttp.Request;

import java.util.concurrent.Callable;

final class DataSyncTask implements Callable {

    final Context context;

    DataSyncTask(Context context) {
        this.context = context;
    }

    public Void call() throws Exception {
        String url = "http://203.0.113.10:8080/djgl/phone/synchroData.do";
        Request request = new Request.Builder().url(url).build();
        String string = HttpClient.execute(request).body().string();
        LogUtil.log("applog", "syncDpInfo string------------- " + string);
        if (!TextUtils.isEmpty(string)) {
            SynchroData.HttpSynchroData httpdata = AppUtils.fromJson(string, SynchroData.HttpSynchroData.class);
            if (httpdata != null) {
                // Any other result leaves the values stored earlier in place.
                if (httpdata.getResult() == 1) {
                    Preferences pref = Preferences.getDefault(context);
                    SynchroData data = httpdata.getData();

                    // Each value is saved as a string by joining it with an empty string, so
                    // readers must parse it back.
                    pref.putString("SCORE", data.getScore() + "");
                    pref.putString("DURATION", data.getDuration() + "");
                    pref.putString("ZBRS", data.getZbrs() + "");
                }
            }
        }
        return null;
    }
}
