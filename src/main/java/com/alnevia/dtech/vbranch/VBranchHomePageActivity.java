package com.alnevia.dtech.vbranch;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnevia.base.PagedListActivity;
import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.DialogUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.my_branch.ActivitiesSelection;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BaseBranchActivityListAdapter;
import com.alnevia.dtech.my_branch.activies.BranchActivityApi;
import com.alnevia.dtech.my_branch.activies.PraiseListener;
import com.alnevia.dtech.my_branch.xfcj.XfcjListAdapter;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * A virtual branch's home page: its name and description, its members, its group chat, a new
 * post, joining for those outside it, and the feed of its activities with likes and deletes. Its
 * managers reach its settings from the menu.
 */
public class VBranchHomePageActivity extends PagedListActivity<ActivitiesBean> implements PraiseListener {
    VBranchBean branch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        branch = AppUtils.getExtra("bean", VBranchBean.class, getIntent());
        super.onCreate(savedInstanceState);
        showBranch();
        findViewById(R.id.label_members_ly).setOnClickListener(v -> AppUtils.startActivity(this, VBranchMembersListActivity.class, branchBundle()));
        findViewById(R.id.label_create_activity_ly).setOnClickListener(v -> AppUtils.startActivity(this, CreateVBranchActivitiesActivity.class, branchBundle()));
        findViewById(R.id.label_chat_ly).setOnClickListener(v -> {
            Bundle chat = new Bundle();
            chat.putString("toChatUserId", branch.getGroup_id());
            chat.putString("toChatUserName", branch.getGroup_name());
            chat.putInt("chatType", 2);
            chat.putSerializable("vBranchBean", branch);
            AppUtils.startActivity(this, ChatActivity.class, chat);
        });
        View join = findViewById(R.id.create_vbranch_say);
        boolean joined = branch.getHas_joined() == 1;
        join.setVisibility(joined ? View.GONE : View.VISIBLE);
        findViewById(R.id.label_chat_ly).setVisibility(joined ? View.VISIBLE : View.GONE);
        findViewById(R.id.label_create_activity_ly).setVisibility(joined ? View.VISIBLE : View.GONE);
        join.setOnClickListener(v -> VBranchApi.joinBranch(branch.getGroup_id(), new HttpCallback<HttpBaseBean>() {
            @Override
            public void onResult(HttpBaseBean result, boolean ok) {
                boolean done = ok && result != null && result.getResult() == 1;
                ToastUtils.show(VBranchHomePageActivity.this, getString(done ? R.string.toast_join_request_sent : R.string.toast_operate_failed));
                join.setEnabled(!done);
            }
        }));
        BusHelper.getInstance().register(this);
    }

    void showBranch() {
        setTitleText(branch.getGroup_name());
        ((TextView) findViewById(R.id.title)).setText(branch.getGroup_name());
        ((TextView) findViewById(R.id.subtitle)).setText(branch.getRemark());
    }

    /** The branch as the screens opened from here take it. */
    Bundle branchBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", branch);
        return bundle;
    }

    /** The branch as its settings saved it. */
    @Subscribe
    public void onBranchSaved(VBranchBean saved) {
        if (saved.getGroup_id().equals(branch.getGroup_id())) {
            branch = saved;
            showBranch();
        }
    }

    @Override
    protected void onDestroy() {
        BusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vbranch_home;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new XfcjListAdapter(this) {
            @Override
            public void bindView(BaseBranchActivityListAdapter.ViewHolder holder, ActivitiesBean bean, int position) {
                super.bindView(holder, bean, position);
                // A branch's posts open their own detail, and its managers may delete any of them.
                holder.mCardLayout.setOnClickListener(v -> openDetail(bean, position));
                holder.mDeleteActivity.setVisibility(UserPermissionUtils.canManageBranchActivity(branch, bean, loginUser) ? View.VISIBLE : View.GONE);
            }
        };
    }

    void openDetail(ActivitiesBean bean, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("position", position);
        AppUtils.startActivity(this, VBranchActivityDetailActivity.class, bundle);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.xfcj_list_item_layout;
    }

    @Override
    protected void bindItem(ViewHolder holder, ActivitiesBean item) {
    }

    @Override
    protected void onItemClicked(int position, ActivitiesBean item) {
    }

    @Override
    public void onDataLoaded(boolean refresh, List<ActivitiesBean> list, String response) {
        BaseBranchActivityListAdapter feed = (BaseBranchActivityListAdapter) adapter;
        if (refresh) {
            feed.clear();
        } else {
            showList();
        }
        feed.addActivities(list);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/queryVirtualActivitiesList.do";
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("group_id", branch.getGroup_id());
    }

    @Override
    protected TypeToken getResponseType() {
        return new TypeToken<List<ActivitiesBean>>() {
        };
    }

    @Override
    protected void onLoadFailed(Throwable error) {
    }

    @Subscribe
    public void onActivityCreated(ActivitiesBean activity) {
        loadData(true);
    }

    @Subscribe
    public void onActivityChanged(ActivitiesSelection selection) {
        BaseBranchActivityListAdapter feed = (BaseBranchActivityListAdapter) adapter;
        feed.updateCommentNumber(selection.getActivity());
    }

    @Override
    public void onPraise(ActivitiesBean bean) {
        BranchActivityApi.addPraise("http://203.0.113.10:8080/djgl/phone/addVirtualPraise.do", bean.getActivitiesId(), new PraiseAddListener(this, bean));
    }

    @Override
    public void onCancelPraise(ActivitiesBean bean) {
        BranchActivityApi.deletePraise("http://203.0.113.10:8080/djgl/phone/deleteVirtualPraise.do", bean.getActivitiesId(), new PraiseRemoveListener(this, bean));
    }

    @Override
    public void onDeleteRequested(ActivitiesBean bean) {
        DialogUtils.showConfirm(this, "是否删除此条记录?", "", new ConfirmDeleteListener(this, bean), new CancelClickListener(this));
    }

    void deleteActivity(ActivitiesBean bean) {
        WaitDialog dialog = WaitDialog.create(this);
        dialog.show();
        BranchActivityApi.deleteBranchActivity("http://203.0.113.10:8080/djgl/phone/deleteVirtualActivities.do", bean.getActivitiesId(), new DeleteResponseListener(this, dialog, bean));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (UserPermissionUtils.isOneFlag(UserVo.getLoginUserInfo(this), branch.getIs_manager())) {
            getMenuInflater().inflate(R.menu.menu_vbranch_home, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting_vbranch) {
            AppUtils.startActivity(this, VBranchSettingActivity.class, branchBundle());
        }
        return super.onOptionsItemSelected(item);
    }
}
