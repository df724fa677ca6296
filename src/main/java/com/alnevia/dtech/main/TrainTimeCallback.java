/*
 * Receives the training-time count, stores the duration under the DURATION preference and shows it
 * in the header's training-time view. A null body or null data leaves both the preference and the
 * view unchanged. The preference is what MainActivityHeaderView.updateUser reads later.
 */
package com.alnevia.dtech.main;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

final class TrainTimeCallback extends TypedHttpCallback<HttpTrainTimeCountBean> {

  final Context context;

  final TextView trainTimeView;

  TrainTimeCallback(Type type, Context context, TextView trainTimeView) {
    super(type);
    this.context = context;
    this.trainTimeView = trainTimeView;
  }

  @Override public void onStart(Request request) {

  }

  @Override public void onSuccess(Response response, HttpTrainTimeCountBean bean) {
    if (bean == null) {
      return;
    }

    HttpTrainTimeCountBean.TrainTimeCountBean countBean = bean.getData();
    if (countBean == null) {
      return;
    }

    double trainTimeCount = countBean.getDuration();
      // Stored as the double's string form, so a duration of 12.5 is saved as "12.5".
      Preferences.getDefault(context).putString("DURATION", trainTimeCount+"");
    trainTimeView.setText(context.getString(R.string.label_train_time_count, trainTimeCount));
  }
}
