package com.alnevia.dtech.vbranch;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.adapter.AdminUserGridAdapter;
import com.alnevia.dtech.adapter.UserGridListener;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;

/**
 * A virtual branch's members, its manager first. The manager adds and removes members and
 * answers the requests to join; after each, the members are loaded again.
 */
public class VBranchMembersListActivity extends BaseActivity implements UserGridListener {
    WaitDialog progressDialog;
    AdminUserGridAdapter membersAdapter;
    VBranchMembersAdapter requestAdapter;
    VBranchBean branch;
    TextView memberCountView;
    UserVo currentUser;
    View requestHeaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vbranch_members);
        branch = AppUtils.getExtra("bean", VBranchBean.class, getIntent());
        currentUser = UserVo.getLoginUserInfo(this);
        progressDialog = WaitDialog.create(this);
        memberCountView = (TextView) findViewById(R.id.member_count);
        requestHeaderView = findViewById(R.id.label_request_user);
        membersAdapter = new AdminUserGridAdapter(this, (WeightGridLayout) findViewById(R.id.userGridLayout));
        requestAdapter = new VBranchMembersAdapter(this, this, R.layout.vbranch_request_item);
        ((ListView) findViewById(R.id.listview)).setAdapter(requestAdapter);
        BusHelper.getInstance().register(this);
        loadMembers();
    }

    /** Loads the members, their count and the requests to join. */
    void loadMembers() {
        progressDialog.show();
        HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/getVirtualBranchUserInfo.do").newBuilder()
                .addQueryParameter("group_id", branch.getGroup_id()).build();
        HttpClient.enqueue(new Request.Builder().url(url).get().build(),
                new MembersInfoHandler(VBranchMembersInfos.HttpVBranchMembersInfos.class, new MembersInfoCallback(this)));
    }

    @Override
    protected void onDestroy() {
        BusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isEditable() {
        return branch.getIs_manager() == 1;
    }

    @Override
    public void onAddClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", branch);
        AppUtils.startActivity(this, VBranchAddPersonActivity.class, bundle);
    }

    @Subscribe
    public void onUserAdd(UserVo user) {
        progressDialog.show();
        VBranchApi.addMember(user.getUserId(), branch.getGroup_id(), branch.getKind_id(), new AddMemberCallback(this, user));
    }

    @Override
    public void onUserRemoved(UserVo user) {
        progressDialog.show();
        VBranchApi.removeMember(user.getUserId(), branch.getGroup_id(), new RemoveMemberCallback(this, user));
    }

    void judgeJoinRequest(UserVo user, int status) {
        progressDialog.show();
        VBranchApi.judgeJoinRequest(user.getUserId(), status, branch.getGroup_id(), branch.getKind_id(), new ApproveRequestCallback(this, user));
    }
}
