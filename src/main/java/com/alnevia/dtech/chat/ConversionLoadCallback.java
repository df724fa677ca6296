/*
 * Completes a conversation delete request. It always hides the activity's loading dialog first.
 * Only when the request succeeded with a non-null body whose result code is 1 does it remove the
 * bean from the adapter and refresh the list.
 */
package com.alnevia.dtech.chat;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.adapter.BaseListAdapter;

class ConversionLoadCallback implements HttpCallback<HttpBaseBean> {
	final ConversionListActivity activity;
	final BaseListAdapter<ConversionBean> adapter;
	final ConversionBean bean;
	
	ConversionLoadCallback(ConversionListActivity activity, BaseListAdapter<ConversionBean> adapter, ConversionBean bean) {
		this.activity = activity;
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onResult(HttpBaseBean httpBaseBean, boolean success) {
		this.activity.loadingDialog.dismiss();
		if (success && httpBaseBean != null && httpBaseBean.getResult() == 1) {
			adapter.removeItem(bean);
			adapter.notifyDataSetChanged();
		}
	}

}
