/*
 * Loads a server list page by page into a SimpleListFragment, like the activity version but
 * without a loading dialog. loadData sends page, limit and addRequestParams through a
 * FragmentResponseCallback, which advances page and pageCount and posts to a
 * FragmentResultHandler. That handler ends the refresh and then calls parseResponse or
 * onLoadFailed.
 */
package com.alnevia.base;

import com.google.gson.reflect.TypeToken;
import android.os.Handler;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.util.DisplayUtils;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * <p>PagedListFragment继承自{@link SimpleListFragment}</p>
 * <br/>
 * <p>PagedListFragment读取服务器列表数据，实现了列表页面的分页加载</p>
 * <p> 同时提供{@link #getResponseType()}用于解析列表数据</p>
 * <p>提供{@link #getUrl()}用于定义初始url</p>
 * <p>{@link #addRequestParams(HttpUrl.Builder)}用于定义请求数据参数</p>
 */
public abstract class PagedListFragment<T> extends SimpleListFragment<T> {

	protected int page = 1;
	protected int pageSize = 30;
	protected int pageCount;

	// 网络返回处理
	Handler handler = new FragmentResultHandler(this);
	
	/**
	 * Unlike the activity version, onDataLoaded runs only for a non-empty page and before the
	 * adapter changes. showList is called only on the load-more path. An empty page shows the
	 * empty layout without clearing the adapter.
	 */
	void parseResponse(boolean refresh, String responseString) {
		HttpResponseData httpBaseBean = DisplayUtils.gson.fromJson(responseString, HttpResponseData.class);
		// 列表数据
		com.google.gson.JsonElement array = httpBaseBean.getData();
		if (array != null) {
			List<T> list = DisplayUtils.gson.fromJson(array, getResponseType().getType());
			if (list == null || list.size() == 0) {
				showNoData();
			} else {
				onDataLoaded(refresh, list, responseString);
				if (adapter instanceof BaseListAdapter) {
					BaseListAdapter listAdapter = (BaseListAdapter) adapter;
					if (refresh) {
						listAdapter.clear();
						listAdapter.addAll(list);
						listAdapter.notifyDataSetChanged();
					} else {
						showList();
						listAdapter.addAll(list);
						listAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

	public void onDataLoaded(boolean refresh, List<T> list, String responseString) {

	}

	/**
	 * 加载列表数据，需要根据refresh参数进行相应分页处理
	 * 
	 * @param refresh
	 *            刷新类型：如果是刷新列表数据和初始化列表数据传true;如果是底部加载数据将其他类型传false
	 */
	@Override
	protected void loadData(final boolean refresh) {
		if (refresh) {
			page = 0;
		}
		// A refresh always requests page 0; a load-more requests only while page differs from
		// pageCount. Otherwise message -1 just ends the refresh. Example: 30 rows with pageSize 30
		// gives pageCount 1, so after page 0 loads, page is 1 and load-more stops.
		if (page == 0 || page != pageCount) {
			HttpUrl.Builder urlBuilder = HttpUrl.parse(getUrl()).newBuilder().addQueryParameter("page", page + "")
					.addQueryParameter("limit", pageSize + "");
			addRequestParams(urlBuilder);
			Request request = new Request.Builder()
					.url(urlBuilder.build())
					.get()
					.build();
			HttpClient.enqueue(request, new FragmentResponseCallback(this, refresh));
		} else {
			handler.sendEmptyMessage(-1);
		}
	}

	protected abstract void addRequestParams(HttpUrl.Builder urlBuilder);

	/**
	 * 
	 * @param throwable
	 *            异常
	 */
	protected abstract void onLoadFailed(Throwable throwable);

	/**
	 * 列表数据的类型
	 */
	protected abstract TypeToken getResponseType();

	/***
	 * 定义列表加载初始url
	 */
	protected abstract String getUrl();

}
