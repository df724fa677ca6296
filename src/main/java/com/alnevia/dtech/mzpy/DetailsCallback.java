/*
 * Handles the details request for MZPYDetailsActivity: both outcomes first dismiss the activity's
 * loading dialog, then a result code of 1 fills the screen from the bean's data by reflection, and
 * any other code or a failed request shows the network-error toast.
 */
package com.alnevia.dtech.mzpy;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class DetailsCallback extends TypedHttpCallback<MZPYDetailsBean.HttpMZPYDetailsBean> {
  final MZPYDetailsActivity activity;

  DetailsCallback(MZPYDetailsActivity activity, Type type) {
    super(type);
    this.activity = activity;
  }

  @Override public void onSuccess(
    Response response,
    MZPYDetailsBean.HttpMZPYDetailsBean bean
  ) {
    activity.loadingDialog.dismiss();
    if(bean.getResult() == 1){
      // A new filler runs each time, with the details activity serving as context, view source and
      // click listener.
      new ReflectViewFiller<>().fillViews(activity,bean.getData());
    }else{
      ToastUtils.show(activity,R.string.net_error);
    }
  }

  @Override public void onFailure(
    Request request
  ) {
    activity.loadingDialog.dismiss();
    ToastUtils.show(activity,R.string.net_error);
  }
}
