/*
 * Handles the response to the answer submission. The progress dialog is dismissed first in every
 * case. A null body shows a server error toast, and a network failure shows a network error toast.
 */
package com.alnevia.dtech.exam;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class SubmitCallback extends TypedHttpCallback<HttpBaseBean> {
  final ExamActivity activity;

  SubmitCallback(ExamActivity target, Type type) {
    super(type);
    this.activity = target;
  }

  @Override public void onSuccess(Response response, HttpBaseBean responseObject) {
    activity.progressDialog.dismiss();
    if (responseObject == null) {
      ToastUtils.show(activity.context, R.string.server_exception);
    } else {
      // Only result 1 opens the exam list, clears the cache and closes the exam. Any other result shows the server's message.
      if (responseObject.getResult()==1){
        // The activity is finished right after the list is launched, so Back does not return to
        // the submitted exam.
        AppUtils.startActivity(activity,ExamListActivity.class);
        activity.finish();
        //清除考试答案缓存
        Preferences.open(activity, ExamAnswerStore.examKey(activity.exam.getAid())).clearAll();
      } else {
        ToastUtils.show(activity.context, responseObject.getMessage());
      }
    }
  }

  @Override public void onFailure(Request request) {
    activity.progressDialog.dismiss();
    ToastUtils.show(activity.context, R.string.net_error);
  }
}
