/*
 * Handles the sign-history reply for PersonalAttendanceActivity. It closes the loading dialog on
 * both outcomes, and on success pushes the records and the sign-button flag into the activity's
 * adapter.
 */
package com.alnevia.dtech.signin;

import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;
import java.util.List;

class SignHistoryCallback extends TypedHttpCallback<SignHistoryBean.HttpSignHistoryBean> {
  final PersonalAttendanceActivity activity;

  SignHistoryCallback(PersonalAttendanceActivity activity, Type type) {
    super(type);
    this.activity = activity;
  }

  @Override
  public void onFailure(Request request) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onSuccess(Response response, SignHistoryBean.HttpSignHistoryBean resp) {
    activity.loadingDialog.dismiss();
    // A null body only closes the dialog; the list keeps its previous rows.
    if (resp != null) {
      List<SignHistoryBean> records = resp.getData();
      // Only isWork == 1 shows the sign button; any other value hides it.
      activity.adapter.setShowSignButton(resp.getIsWork() == 1 ? true : false);
      activity.adapter.setRecords(records);
      activity.adapter.notifyDataSetChanged();
    }
  }
}
