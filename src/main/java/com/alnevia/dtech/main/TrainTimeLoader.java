/*
 * Builds a GET request for the training-time endpoint and queues it on the shared HTTP client.
 * TrainTimeCallback handles the response later and updates the given view.
 */
package com.alnevia.dtech.main;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.base.http.HttpClient;
import com.squareup.okhttp.Request;

public class TrainTimeLoader {

  public static void loadTrainTime(Context context, TextView trainTimeView) {
    Request request = new Request.Builder()
        .url("http://203.0.113.10:8080/djgl/phone/djTrainTime.do")
        .get()
        .build();
    // The bean class is passed as the type the response body is parsed into.
    TrainTimeCallback callback = new TrainTimeCallback(HttpTrainTimeCountBean.class, context, trainTimeView);
    HttpClient.enqueue(request, callback);
  }
}
