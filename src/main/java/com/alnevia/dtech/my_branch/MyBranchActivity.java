/*
 * Screen for the logged-in user's own party branch. onCreate inflates the layout, binds views
 * through the generated binder, shows the branch name and a cached member count, then starts a
 * background message-count task whose result a continuation handles on the UI thread. Each click
 * method opens a related screen, several passing the user's org id in a Bundle under "orgId". The
 * user field is set in onCreate and read by the click methods, so those depend on onCreate having
 * run first.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.common.ui.BaseTitleActivity;
import com.alnevia.dtech.branch_study.BranchStudySelectActivity;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.my_branch.activies.BranchActivitiesListActivity;
import com.alnevia.dtech.my_branch.xfcj.BranchXfcjListActivity;
import com.alnevia.dtech.mzpy.MZPYMainActivity;
import com.alnevia.dtech.party_cost.PartyCostMainActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;

import java.io.IOException;

/**
 * Descreption: 我的党组织
 */
public class MyBranchActivity extends BaseTitleActivity {

    @Bind(R.id.branch_info)
    ListViewCustomCell mBranchInfo;
    @Bind(R.id.branch_members)
    ListViewCustomCell mBranchMembers;
    @Bind(R.id.label_chat)
    ListViewCustomCell mLabelChat;
    @Bind(R.id.branch_activities)
    ListViewCustomCell mBranchActivities;
    @Bind(R.id.mzpy)
    ListViewCustomCell mMzpy;
    @Bind(R.id.party_pay)
    ListViewCustomCell mPartyPay;
    @Bind(R.id.title_xfcj)
    ListViewCustomCell mTitleXfcj;
    @Bind(R.id.title_branch_study)
    ListViewCustomCell mTitleBranchStudy;

    @Bind(R.id.my_branch_name)
    TextView mBranchName;

    /**
     * Loaded once in onCreate; the navigation and chat methods read the org id or org name from
     * it.
     */
    UserVo user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_branch);
        ButterKnife.bind(this);

        // Needs a logged-in user: the next line reads the org name from the returned object with
        // no null check.
        user = UserVo.getLoginUserInfo(this);
        mBranchName.setText(user.getOrgName());
        // Cached member count from preferences; when it is empty or absent the cell's detail is
        // left as is, otherwise a value such as "12" is shown as "12人".
        String branchCount = Preferences.getDefault(this).getString("ZBRS");
        if (!TextUtils.isEmpty(branchCount)) mBranchMembers.setDetail(branchCount + "人");

        // loadBranchData declares IOException, so it is caught here and only printed; the screen
        // still finishes opening.
        try {
            loadBranchData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.home_as_up)
    public void finished() {
        finish();
    }

    @OnClick(R.id.branch_members)
    public void gotoBranchMember() {
        Bundle bundle = new Bundle();
        // Stored with putSerializable, the same way SameLevelBranchListActivity passes orgId to
        // this screen, though that path also adds isselect true.
        bundle.putSerializable("orgId", user.getOrgid());
        AppUtils.startActivity(this, BranchMembersActivity.class, bundle);
    }

    @OnClick(R.id.other_branch_members)
    public void gotoOtherBranch() {
        AppUtils.startActivity(this, SameLevelBranchListActivity.class);
    }

    @OnClick(R.id.branch_info)
    public void gotoBranchInfo() {
        AppUtils.startActivity(this, BranchInfoActivity.class);
    }

    @OnClick(R.id.branch_activities)
    public void gotoBranchActivities() {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", user.getOrgid());
        AppUtils.startActivity(this, BranchActivitiesListActivity.class, bundle);
    }

    @OnClick(R.id.title_xfcj)
    public void gotoXfcj() {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", user.getOrgid());
        AppUtils.startActivity(this, BranchXfcjListActivity.class, bundle);
    }

    @OnClick(R.id.title_branch_study)
    public void gotoBranchStudy() {
        AppUtils.startActivity(this, BranchStudySelectActivity.class);
    }

    @OnClick(R.id.mzpy)
    public void mzpy() {
        AppUtils.startActivity(this, MZPYMainActivity.class);
    }

    @OnClick(R.id.party_pay)
    public void partyPay() {
        AppUtils.startActivity(this, PartyCostMainActivity.class);
    }

    @OnClick(R.id.label_chat)
    public void gotoChat() {
        // Empties the chat cell's detail text on tap, before the chat screen is started.
        mLabelChat.setDetail("");
        Bundle bundle = new Bundle();
        // Group-style chat: chatType 2 with the org's id and name, whereas ChatClickListener
        // passes 1 with a single user's id and name.
        bundle.putString("toChatUserId", user.getOrgid());
        bundle.putString("toChatUserName", user.getOrgName());
        bundle.putInt("chatType", 2);
        AppUtils.startActivity(this, ChatActivity.class, bundle);
    }

    private void loadBranchData() throws IOException {
        // callInBackground runs MessageCountTask off the main thread; continueWith on
        // UI_THREAD_EXECUTOR runs ChatLabelContinuation on the main thread, where views can be
        // touched. The call returns at once, so onCreate is not blocked by the request.
        Task.callInBackground(new MessageCountTask(this)).continueWith(new ChatLabelContinuation(this), Task.UI_THREAD_EXECUTOR);

    }


    /**
     * Reply bean extending HttpBaseBean that adds one integer message count, which stays 0 if
     * never set.
     */
    static class CountBean extends HttpBaseBean {
        private int message_count;

        public int getMessage_count() {
            return message_count;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }
    }
}
