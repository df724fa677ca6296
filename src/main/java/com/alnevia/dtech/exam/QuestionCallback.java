/*
 * Handles the response to the exam question request, dismissing the progress dialog in every case.
 * On result 1 it loads the questions into the activity and adapter, starts the countdown for a
 * time-limited exam that has not been submitted, and shows the submit button when there is only
 * one question. It also saves the exam id in ExamAnswerStore. A null body or any other result
 * shows a server error toast, and a network failure shows a network error toast.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;
import java.util.Timer;

class QuestionCallback extends TypedHttpCallback<QuestionBean.HttpQuestionBean> {
  final ExamActivity activity;

  QuestionCallback(ExamActivity target, Type type) {
    super(type);
    this.activity = target;
  }

  @Override public void onSuccess(Response response, QuestionBean.HttpQuestionBean responseObject) {
    activity.questionResponse = responseObject;
    activity.progressDialog.dismiss();
    if (responseObject == null) {
      ToastUtils.show(activity.context, R.string.server_exception);
    } else {
      if (responseObject.getResult() == 1) {
        //请求考试试题成功
        activity.questions =  responseObject.getData();
        if (responseObject.getIsLimit() == 1 && !activity.submitted){
          //有时间限制，没有交卷
          activity.updateCountdown();
          activity.timer = new Timer();
          activity.timer.schedule(new CountdownTask(this), 0, 1000);
        }else {
          activity.mOverTime.setVisibility(View.GONE);
        }
        if (activity.questions.size() == 1) {
          activity.mSubmit.setVisibility(View.VISIBLE);
        }
        //缓存考试Id
        ExamAnswerStore.saveExamId(activity,activity.exam.getAid());
        activity.adapter.setQuestions(activity.questions);
        activity.adapter.notifyDataSetChanged();
        activity.updateViews();
      } else {
        ToastUtils.show(activity, R.string.server_exception);
      }
    }
  }

  @Override public void onFailure(Request request) {
    activity.progressDialog.dismiss();
    ToastUtils.show(activity.context, R.string.net_error);
  }
}
