/*
 * Loads a server list page by page into a SimpleListActivity. loadData builds a GET url from
 * getUrl, page and limit parameters and the subclass's addRequestParams, then enqueues it with a
 * ResponseCallback. That callback updates page and pageCount and posts to handler. Its
 * ResultHandler ends the refresh, dismisses loadingDialog and then calls parseResponse or
 * onLoadFailed. The first load starts in onPostCreate, after onCreate has built the views and the
 * dialog.
 */
package com.alnevia.base;

import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.os.Handler;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.util.DisplayUtils;
import com.alnevia.common.widget.WaitDialog;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * <p>PagedListActivity继承自{@link SimpleListActivity}</p>
 * <br/>
 * <p>PagedListActivity读取服务器列表数据，实现了列表页面的分页加载</p>
 * <p> 同时提供{@link #getResponseType()}用于解析列表数据</p>
 * <p>提供{@link #getUrl()}用于定义初始url</p>
 * <p>{@link #loadingDialog}加载提示框</p>
 * <p>{@link #addRequestParams(HttpUrl.Builder)}用于定义请求数据参数</p>
 */

public abstract class PagedListActivity<T> extends SimpleListActivity<T> {

    /**
     * page is sent as the next request's page parameter; a refresh resets it to 0, and each parsed
     * response adds one.
     */
    protected int page = 1;
    /**
     * pageSize is sent as limit, and it also divides the server's total to give pageCount.
     */
    protected int pageSize = 30;
    protected int pageCount;

    public WaitDialog loadingDialog;

    // 网络返回处理
    Handler handler = new ResultHandler(this);

    /**
     * A page with rows shows the list; a refresh replaces the adapter contents, while a load-more
     * appends. An empty page shows the empty layout, and a null data field changes nothing.
     */
    void parseResponse(boolean refresh, String responseString) {
        // The body is parsed again, this time as HttpResponseData, to reach the raw data element.
        HttpResponseData httpBaseBean = DisplayUtils.gson.fromJson(responseString, HttpResponseData.class);
        // 列表数据
        com.google.gson.JsonElement array = httpBaseBean.getData();
        if (array != null) {
            List<T> list = DisplayUtils.gson.fromJson(array, getResponseType().getType());
            if (list == null || list.size() == 0) {
                showNoData();
            } else {
                showList();
                // Only a BaseListAdapter is filled here; with any other adapter, the rows reach
                // the subclass only through onDataLoaded.
                if (adapter instanceof BaseListAdapter) {
                    BaseListAdapter listAdapter = (BaseListAdapter) adapter;
                    if (refresh) {
                        listAdapter.clear();
                        listAdapter.addAll(list);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        listAdapter.addAll(list);
                        listAdapter.notifyDataSetChanged();
                    }
                }
            }
            // This runs for empty pages too, after the layouts and the adapter have been updated.
            onDataLoaded(refresh, list, responseString);
        }
    }


    /**
     * Hook with an empty default; subclasses override it to receive the parsed rows and the raw
     * body.
     */
    public void onDataLoaded(boolean refresh, List<T> list, String responseString) {
    }

    /**
     * 加载列表数据，需要根据refresh参数进行相应分页处理
     *
     * @param refresh 刷新类型：如果是刷新列表数据和初始化列表数据传true;如果是底部加载数据将其他类型传false
     */
    @Override
    public void loadData(boolean refresh) {
        if (refresh) {
            page = 0;
        }
        // A refresh always requests page 0; a load-more requests only while page differs from
        // pageCount. Example with 65 rows and pageSize 30: pageCount becomes 3, and pages 0, 1 and
        // 2 each advance page. At page 3 the next load-more sends -1, which only ends the refresh
        // and dismisses the dialog.
        if (page == 0 || page != pageCount) {
            HttpUrl.Builder urlBuilder = HttpUrl.parse(getUrl()).newBuilder();
            urlBuilder.addQueryParameter("page", page + "")
                    .addQueryParameter("limit", pageSize + "");
            addRequestParams(urlBuilder);
            HttpUrl url = urlBuilder.build();
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            HttpClient.enqueue(request, new ResponseCallback(this, refresh));
        } else {
            handler.sendEmptyMessage(-1);
        }
    }

    protected abstract void addRequestParams(HttpUrl.Builder urlBuilder);

    /**
     * @param throwable 异常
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created after super.onCreate has built the list views, and before
        // onPostCreate starts the first load whose result ResultHandler uses to dismiss it.
        loadingDialog = WaitDialog.create(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        startLoading();
    }

    protected void startLoading() {
        // The dialog is shown before the request goes out, and ResultHandler dismisses it when a
        // result message arrives.
        loadingDialog.show();
        loadData(true);
    }
}
