/*
 * Handles the reply to the study-time update that TrainProgressHelper.updateDuration posts. On
 * success and on failure it only writes a debug log line, so the caller learns nothing of the
 * outcome.
 */
package com.alnevia.dtech.train;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

final class DurationCallback extends TypedHttpCallback<HttpBaseBean> {
    DurationCallback(Type type) {
        super(type);
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean result) {
        Logger.d("更新学习时间成功");
    }

    @Override
    public void onFailure(Request request) {
        Logger.d("更新学习时间失败");
    }
}
