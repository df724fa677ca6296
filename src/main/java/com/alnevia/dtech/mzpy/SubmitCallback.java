/*
 * Handles the evaluation submission from MZPYActionActivity: either outcome first dismisses the
 * loading dialog, and only a non-null bean with result 1 shows the server's message and closes the
 * activity.
 */
package com.alnevia.dtech.mzpy;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class SubmitCallback extends TypedHttpCallback<HttpBaseBean> {
  final MZPYActionActivity activity;

  SubmitCallback(MZPYActionActivity activity, Type type) {
    super(type);
    this.activity = activity;
  }

  @Override public void onSuccess(
    Response response,
    HttpBaseBean bean
  ) {
    activity.loadingDialog.dismiss();
    if(bean != null && bean.getResult() == 1) {
      ToastUtils.show(activity, bean.getMessage());
      activity.finish();
    } else if(bean == null) {
      ToastUtils.show(activity.context, R.string.server_exception);
    } else {
      ToastUtils.show(activity, R.string.add_failed);
    }
  }

  @Override public void onFailure(
    Request request
  ) {
    activity.loadingDialog.dismiss();
    ToastUtils.show(activity.context,R.string.net_error);
  }
}
