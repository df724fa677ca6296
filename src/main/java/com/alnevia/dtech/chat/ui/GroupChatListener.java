/*
 * Serves the chat fragment two things taken from its host activity: the row provider for custom
 * message kinds and the action behind the title button. Both cast getActivity() to
 * ChatActivityCallbacks, so the hosting activity must implement it.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Bundle;

import com.alnevia.dtech.chat.custome.GroupDetailActivity;
import com.alnevia.dtech.chat.widget.chatrow.CustomMessageProvider;
import com.alnevia.dtech.util.AppUtils;

/**
 * The title button of a group chat: a group's members grid, or the branch's member list.
 */
class GroupChatListener implements ChatFragmentListener {
    final EaseChatFragment chatFragment;

    GroupChatListener(EaseChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public CustomMessageProvider getChatRowProvider() {
        return ((ChatActivityCallbacks) chatFragment.getActivity()).getWidgetHolder();
    }

    @Override
    public void onGroupDetailsClick() {
        if (chatFragment.isGroupChat()) {
            Bundle bundle = new Bundle();
            // The conversation id doubles as the group id, which the detail screen reads under
            // "groupId".
            bundle.putString("groupId", chatFragment.toChatUserId);
            AppUtils.startActivity(chatFragment.getActivity(), GroupDetailActivity.class, bundle);
        } else {
            ((ChatActivityCallbacks) chatFragment.getActivity()).openBranchMembers();
        }
    }
}
