/*
 * Handles the server reply to an add-record request from PartyAddRecordActivity, and closes that
 * activity's progress dialog whatever the outcome. A null body shows a server error. A result of 1
 * shows success and closes the screen. Any other result shows a failure message and keeps the
 * screen open. A network failure shows a network error.
 */
package com.alnevia.dtech.party_cost;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.base.http.TypedHttpCallback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class AddRecordCallback extends TypedHttpCallback<HttpBaseBean> {
  final PartyAddRecordActivity activity;

  AddRecordCallback(PartyAddRecordActivity activity, Type type) {
    super(type);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response response, HttpBaseBean httpBaseBean) {
    activity.progressDialog.dismiss();
    if (httpBaseBean == null) {
      ToastUtils.show(activity.context, R.string.server_exception);

    } else if (httpBaseBean.getResult() == 1) {
      ToastUtils.show(activity, R.string.add_success);
      activity.finish();
    } else {
      ToastUtils.show(activity, R.string.add_failed);
    }
  }

  @Override
  public void onFailure(Request request) {

    activity.progressDialog.dismiss();
    ToastUtils.show(activity.context, R.string.net_error);
  }
}
