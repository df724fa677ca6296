/*
 * Click handler for one member row of BranchMembersActivity: each click opens ChatActivity aimed
 * at that user, passing the user's id and name.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;

class ChatClickListener implements View.OnClickListener {
    final BranchMembersActivity activity;
    final UserVo user;

    ChatClickListener(BranchMembersActivity activity, UserVo user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("toChatUserId", user.getUserId());
        bundle.putString("toChatUserName", user.getUserName());
        // chatType 1 goes with a single user's id and name; MyBranchActivity.gotoChat passes 2
        // with the org id and org name instead.
        bundle.putInt("chatType", 1);
        AppUtils.startActivity(activity, ChatActivity.class, bundle);
    }
}
