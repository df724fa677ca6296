/*
 * Handles the reply to a sign submission. A network failure shows the net_error toast; success
 * passes the parsed reply to handleSignResult. Both paths dismiss the loading dialog shown when
 * polling started.
 */
package com.alnevia.dtech.signin;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class SignResultCallback extends TypedHttpCallback<HttpSignResultBean> {
  final PersonalAttendanceActivity activity;

  SignResultCallback(PersonalAttendanceActivity activity, Type type) {
    super(type);
    this.activity = activity;
  }

  @Override
  public void onFailure(Request request) {
    ToastUtils.show(activity.context, R.string.net_error);
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onSuccess(Response response, HttpSignResultBean result) {
    activity.loadingDialog.dismiss();
    activity.handleSignResult(result);
  }
}
