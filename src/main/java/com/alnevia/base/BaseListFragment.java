/*
 * Fragment counterpart of the list screen. onCreateView inflates getLayoutId, looks up the list,
 * empty, error and retry views, and wires the Fragment listeners, the adapter and the
 * loading-layout creator before returning the view. The view fields stay null until onCreateView
 * has run, so reload and the show methods must not be called earlier. Once the view exists,
 * onViewCreated puts the list into its refreshing state. Empty-layout and retry taps call reload,
 * and pull gestures reach loadData through FragmentRefreshListener.
 */
package com.alnevia.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alnevia.common.widget.pulltorefresh.IPullToRefresh;
import com.alnevia.common.widget.pulltorefresh.PullToRefreshListView;

/**
 * <p>列表页面基本类.</p>
 * <p>继承之后，实现列表的初始化{@link #createAdapter()},以及列表数据的加载{@link #loadData(boolean)}</p>
 * 
 * <p>数据加载失败后，调用{@link #showError()}</p> <p>无数据时，调用{@link #showNoData()}</p>
 * <p>刷新页面，如果此页面能够被加载，调用:{@link #reload()}.否则可以只需调用{@link #showList()},
 * 以及{@link PullToRefreshListView#refresh()}</p>
 * <p>LoadingLayoutCreator为列表刷新提供了自定义样式</p>
 */
public abstract class BaseListFragment<T> extends Fragment implements AdapterView.OnItemClickListener{

	public PullToRefreshListView listView;
	LinearLayout noDataLayout;
	public BaseAdapter adapter;
	LinearLayout errorLayout;
	Button refreshButton;

	/**
	 * 重新加载页面数据.
	 */
	void reload() {
		// reload is package-private so that the click listener classes in this package can call
		// it.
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
	protected void showNoData() {
		noDataLayout.setVisibility(LinearLayout.VISIBLE);
		errorLayout.setVisibility(LinearLayout.GONE);
		listView.setVisibility(LinearLayout.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(getLayoutId(),container,false);
		listView = (PullToRefreshListView) v.findViewById(R.id.listview);
		noDataLayout = (LinearLayout) v.findViewById(R.id.no_data_ly);
		refreshButton = (Button) v.findViewById(R.id.data_list_refresh_btn);
		errorLayout = (LinearLayout) v.findViewById(R.id.get_data_error_ly);

		// 空页面重新加载
		noDataLayout.setOnClickListener(new FragmentNoDataClickListener(this));

		// 加载失败重新加载操作
		v.findViewById(R.id.data_list_refresh_btn).setOnClickListener(new FragmentRetryClickListener(this));

		// createAdapter runs on each view creation. With SimpleListFragment, a recreated view
		// therefore gets a new adapter, and getActivity must already be non-null.
		adapter = createAdapter();
		listView.setLoadingLayoutCreator(new FragmentLoadingLayoutCreator(this));
		listView.setMode(IPullToRefresh.Mode.BOTH);
		listView.setOnRefreshListener(new FragmentRefreshListener(this));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This runs after onCreateView has returned, so listView is already bound here.
		listView.setRefreshing(true);
	}

	@Override
	public void onResume() {
		super.onResume();
	}


    protected int getLayoutId(){
        return R.layout.common_listview_wrapper;
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	/**
	 * 加载列表数据.需要根据refresh参数进行相应分页处理
	 * @param refresh
	 *            刷新类型：如果是刷新列表数据和初始化列表数据传true;如果是底部加载数据将其他类型传false
	 */
	protected abstract void loadData(boolean refresh);

	/**
	 * 初始化列表.
	 */
	protected abstract BaseAdapter createAdapter();

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
