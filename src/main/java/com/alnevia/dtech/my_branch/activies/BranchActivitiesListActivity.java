/*
 * Shows the paged list of branch activities for one organization and handles the actions taken on
 * them. The paging base class fetches pages from getUrl with the org_id parameter added by
 * addRequestParams, parses them with getResponseType, and hands them to onDataLoaded, which fills
 * BranchActivitiesAdapter. Praise, unpraise and delete requests arrive through PraiseListener and
 * go out through BranchActivityApi. The activity is registered on the shared bus from onCreate to
 * onDestroy, so in that window it reloads when a new activity is posted and refreshes comment
 * counts when the detail screen posts an ActivitiesSelection.
 */
package com.alnevia.dtech.my_branch.activies;

import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.ActivitiesSelection;
import com.alnevia.dtech.my_branch.BranchActivityBranchNextListActivity;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

public class BranchActivitiesListActivity extends PagedListActivity<ActivitiesBean> implements
        View.OnClickListener, PraiseListener{
    /**
     * Organization whose activities are listed, read from the "orgId" intent extra and sent as
     * org_id on every page request.
     */
    protected String orgId;
    protected UserVo loginUser;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy; until then the bus holds this
        // instance and delivers the @Subscribe events below.
        BusHelper.getInstance().register(this);
        loginUser = UserVo.getLoginUserInfo(this);
        orgId = AppUtils.getExtra("orgId", String.class, getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.getInstance().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_branch_activities_list;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.my_branch_activities_list_item_layout;
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<ActivitiesBean> datas, String more) {
        // The cast holds because createAdapter always returns a BranchActivitiesAdapter.
        BranchActivitiesAdapter adapter = (BranchActivitiesAdapter) this.adapter;
        // A refresh replaces the whole list and switches to the empty view when the page has no
        // items; a later page is appended and the list is always shown, since earlier items are
        // already on screen.
        if (isRefresh) {
            if (datas != null && datas.size() > 0) {
                showList();
            } else {
                showNoData();
            }
            adapter.clear();
            adapter.addActivities(datas);
            adapter.notifyDataSetChanged();
        } else {
            showList();
            adapter.addActivities(datas);
            adapter.notifyDataSetChanged();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new BranchActivitiesAdapter(this);
    }

    @Override
    protected void bindItem(ViewHolder holder, ActivitiesBean item) {

    }

    protected int getHeaderCount() {
        return 0;
    }

    @com.squareup.otto.Subscribe
    public void onBranchActivityChanged(ActivitiesBean activity) {
        // CreateActivityCallback posts a blank ActivitiesBean after a successful create, so the
        // event carries no data and the list is simply reloaded from its first page.
        loadData(true);
    }

    /**
     * 评论数变化
     */
    @com.squareup.otto.Subscribe
    public void onBranchActivityDetailChanged(ActivitiesSelection selection) {
        // Posted by BranchActivityDetailActivity.addComment after a comment is added, carrying the
        // updated bean and its list position in count.
        final BranchActivitiesAdapter adapter = (BranchActivitiesAdapter) this.adapter;
        adapter.notifyDataSetChanged();
        adapter.updateCommentNumber(selection.getActivity());
    }

    @Override
    protected TypeToken getResponseType() {
        return new ActivitiesListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("org_id", orgId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/queryBranchActivitiesList.do";
    }

    @Override
    protected void onLoadFailed(Throwable throwable) {

    }

    @Override
    protected void onItemClicked(int position, ActivitiesBean item) {
        Bundle bundle = new Bundle();
        // The detail screen reads both extras back: "bean" as the item to display and "position",
        // boxed as an Integer, as the row it came from, which it returns in ActivitiesSelection.
        bundle.putSerializable("bean", item);
        bundle.putSerializable("position",position);
        AppUtils.startActivity(this, BranchActivityDetailActivity.class,bundle);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_activity, menu);
        // Visibility is set by index, so the first two items of menu_add_activity must be add and
        // query-lower-level in that order; add shows only for a manager of the present
        // organization, the lower-level query only when the user manages other organizations.
        menu.getItem(0).setVisible(UserPermissionUtils.isPresentOrgManager(loginUser));
        menu.getItem(1).setVisible(UserPermissionUtils.hasOtherManagerOrg(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_activity: {
                AppUtils.startActivity(this, AddBranchActivitiesActivity.class);
                break;
            }
            case R.id.query_low_level_branch_activity:
                Bundle bundle = new Bundle();
                // The lower-level list is keyed by the user's current organization under "orgid",
                // not by the orgId this list shows.
                bundle.putString("orgid", UserPermissionUtils.getCurrentOrgId(this));
                AppUtils.startActivity(this, BranchActivityBranchNextListActivity.class, bundle);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPraise(ActivitiesBean bean) {
        String url = "http://203.0.113.10:8080/djgl/phone/addPraise.do";
        // AddPraiseCallback is given this activity and the bean, so the result can be applied to
        // that item.
        BranchActivityApi.addPraise(url, bean.getActivitiesId(), new AddPraiseCallback(this, bean));
    }

    @Override
    public void onCancelPraise(ActivitiesBean bean) {
        String url = "http://203.0.113.10:8080/djgl/phone/deletePraise.do";
        BranchActivityApi.deletePraise(url, bean.getActivitiesId(), new RemovePraiseCallback(this, bean));
    }

    @Override
    public void onDeleteRequested(final ActivitiesBean bean) {
        // Nothing is deleted until the user confirms; ConfirmDeleteListener is given this activity
        // and the bean for that step.
        DialogUtils.showConfirm(this, "是否删除此条记录?", "", new ConfirmDeleteListener(this, bean), new CancelDialogListener(this));
    }

    /**
     * Package-private so helper classes in this package can start the deletion; the wait dialog is
     * shown before the request and handed to DeleteActivityCallback together with the bean.
     */
    void deleteActivity(ActivitiesBean bean) {
        WaitDialog dialog = WaitDialog.create(this);
        dialog.show();

        String url = "http://203.0.113.10:8080/djgl/phone/deleteBranchActivities.do";
        BranchActivityApi.deleteBranchActivity(url, bean.getActivitiesId(), new DeleteActivityCallback(this, dialog, bean));
    }
}
