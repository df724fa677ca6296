/*
 * Asks the server with a GET for the message count of the activity's user and organisation, and
 * returns it as text or null. As a Callable it runs on whatever thread the caller schedules it on.
 * Both query values are read from the activity's user at call time.
 */
package com.alnevia.dtech.my_branch;

import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.util.AppUtils;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.concurrent.Callable;

class MessageCountTask implements Callable<String> {

    final MyBranchActivity activity;

    MessageCountTask(MyBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public String call() throws Exception {
        return loadMessageCount();
    }

    public String loadMessageCount() throws Exception {
        HttpUrl httpUrl = HttpUrl
                .parse("http://203.0.113.10:8080/djgl/phone/phone_ulmc.do").newBuilder()
                .addQueryParameter("to_userid", activity.user.getUserId())
                .addQueryParameter("org_id", activity.user.getOrgid())
                .build();
        Request req = new Request.Builder()
                .url(httpUrl)
                .get()
                .build();
        final Response rsp = HttpClient.execute(req);
        // Reads the whole response body into one string before parsing it.
        String json = rsp.body().string();
        final MyBranchActivity.CountBean countBean = AppUtils.fromJson(json, MyBranchActivity.CountBean.class);
        // A null bean, or a result code other than 1, yields null.
        if (countBean != null && countBean.getResult() == 1) {
            // Zero is mapped to null just like a failed reply, so the caller gets no count instead
            // of "0". For example, a count of 3 comes back as "3".
            if (countBean.getMessage_count() == 0) {
                return null;
            }
            return countBean.getMessage_count() + "";
        } else {
            return null;
        }
    }
}
