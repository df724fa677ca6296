package com.alnevia.dtech.vote;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * Loads the selectable vote items into MultiSelectItemActivity. The same list becomes both the
 * activity's selectBeans and the adapter's contents.
 */
class SelectHttpCallback extends TypedHttpCallback<SelectBean.HttpSelectBean> {
    final MultiSelectItemActivity activity;

    SelectHttpCallback(MultiSelectItemActivity activity, Type type) {
        super(type);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response response, SelectBean.HttpSelectBean httpSelectBean) {
        activity.loadingDialog.dismiss();
        if (httpSelectBean.getResult() == 1) {
            // selectBeans and the adapter must hold the same objects in the same order, because
            // CheckBoxClickListener writes selections into selectBeans by adapter position.
            activity.selectBeans = httpSelectBean.getData();
            // Clearing before addAll replaces the rows rather than appending, so a repeated load
            // does not duplicate items.
            activity.adapter.clear();
            activity.adapter.addAll(activity.selectBeans);
            activity.adapter.notifyDataSetChanged();
        } else {
            // A non-1 result leaves the previous list and selections untouched.
            ToastUtils.show(activity, R.string.server_exception);
        }
    }

    @Override
    public void onFailure(Request request) {
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, R.string.net_error);
    }
}
