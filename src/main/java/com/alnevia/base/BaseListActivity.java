/*
 * Base screen for a pull-to-refresh list that switches among three sibling layouts: the list, an
 * empty-data layout and an error layout with a retry button. onCreate inflates getLayoutId and
 * wires the views. Taps on the empty layout or the retry button call reload, which shows the list
 * and starts the widget's refresh. Pull gestures reach loadData through RefreshListener. Each show
 * method makes exactly one of the three layouts visible.
 */
package com.alnevia.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.pulltorefresh.IPullToRefresh;
import com.alnevia.common.widget.pulltorefresh.PullToRefreshListView;

/**
 * <p>列表页面基本类.</p>
 * <p>封装了下拉刷新,空页面显示,加载失败显示重试按钮</p>
 * <p>继承之后,实现列表的初始化{@link #createAdapter()},以及列表数据的加载{@link #loadData(boolean)}</p>
 *
 * <p>数据加载成功后,调用{@link #showList()},或<b>showList() </b>和<b>adapter.notifyDataSetChanged()</b></p>
 * <p> 数据加载失败后，调用{@link #showError()}</p>
 * <p> 无数据时，调用{@link #showNoData()}</p>
 * <p> 刷新页面，如果此页面能够被加载，调用:{@link #reload()}.否则可以只需调用{@link #showList()},
 * 以及{@link PullToRefreshListView#refresh()}</p>
 * <p> LoadingLayoutCreator为列表刷新提供了自定义样式</p>
 */
public abstract class BaseListActivity<T> extends BaseActivity implements
        AdapterView.OnItemClickListener {

    public PullToRefreshListView listView;
    LinearLayout noDataLayout;
    public BaseAdapter adapter;
    LinearLayout errorLayout;
    Button refreshButton;

    /**
     * 重新加载页面数据.
     */
    void reload() {
        // Showing the list first makes the widget visible before its refresh starts, since the
        // other two layouts are set to GONE.
        showList();
        listView.refresh();
    }

    /**
     * 显示列表页面
     */
    protected void showList() {
        noDataLayout.setVisibility(LinearLayout.GONE);
        errorLayout.setVisibility(LinearLayout.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载错误
     */
    protected void showError() {
        noDataLayout.setVisibility(LinearLayout.GONE);
        errorLayout.setVisibility(LinearLayout.VISIBLE);
        listView.setVisibility(LinearLayout.GONE);
    }

    /**
     * 显示空页面
     */
    public void showNoData() {
        noDataLayout.setVisibility(LinearLayout.VISIBLE);
        errorLayout.setVisibility(LinearLayout.GONE);
        listView.setVisibility(LinearLayout.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    /**
     * Subclasses may return another layout, but it must still contain every view id looked up in
     * initViews.
     */
    protected int getLayoutId() {
        return R.layout.common_listview_wrapper;
    }

    private void initViews() {
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_ly);
        refreshButton = (Button) findViewById(R.id.data_list_refresh_btn);
        errorLayout = (LinearLayout) findViewById(R.id.get_data_error_ly);

        // 空页面重新加载
        noDataLayout.setOnClickListener(new NoDataClickListener(this));

        // 加载失败重新加载操作
        findViewById(R.id.data_list_refresh_btn).setOnClickListener(new RetryClickListener(this));

        // The adapter exists before it is handed to the list; SimpleListActivity's createAdapter
        // also assigns this field itself.
        adapter = createAdapter();
        listView.setLoadingLayoutCreator(new LoadingLayoutCreator(this));
        // Mode BOTH enables the top refresh and the bottom load-more; RefreshListener passes which
        // edge fired to loadData as its refresh flag.
        listView.setMode(IPullToRefresh.Mode.BOTH);
        listView.setOnRefreshListener(new RefreshListener(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position is reduced by one before it is used as the adapter index, so a tap
        // at position 1 is delivered as item 0; the cast to T is unchecked.
        onItemClicked(i - 1, (T) adapter.getItem(i - 1));
    }

    protected abstract void onItemClicked(int i, T item);

    /**
     * 加载列表数据.需要根据refresh参数进行相应分页处理
     *
     * @param refresh 刷新类型：如果是刷新列表数据和初始化列表数据传true;如果是底部加载数据将其他类型传false
     */
    protected abstract void loadData(boolean refresh);

    /**
     * 初始化列表.
     */
    protected abstract BaseAdapter createAdapter();


}
