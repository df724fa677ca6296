/*
 * Asks the server for the page after the oldest one shown and lets LoadMessagesCallback add it.
 * The fragment's loadingMore flag keeps only one request in flight.
 */
package com.alnevia.dtech.chat.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alnevia.dtech.chat.manager.ChatHistoryApi;
import com.alnevia.dtech.user.UserVo;

/**
 * Pulling the list down loads the next older page of the conversation.
 */
class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EaseChatFragment chatFragment;

    MessageRefreshListener(EaseChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onRefresh() {
        // A pull made while a request runs is dropped. LoadMessagesCallback clears the flag when
        // the answer or the failure arrives.
        if (chatFragment.loadingMore) {
            return;
        }
        chatFragment.loadingMore = true;
        // Expects the fragment's callback to be a LoadMessagesCallback. Its page starts at 0, so
        // the first pull asks for page 1.
        int page = ((LoadMessagesCallback) chatFragment.loadMessagesCallback).page;
        String me = UserVo.getLoginUserInfo(chatFragment.getActivity()).getUserId();
        if (chatFragment.chatType == 1) {
            ChatHistoryApi.loadChatHistory(page + 1, me, chatFragment.toChatUserId, chatFragment.loadMessagesCallback);
        } else {
            ChatHistoryApi.loadGroupChatHistory(page + 1, me, chatFragment.toChatUserId, chatFragment.loadMessagesCallback);
        }
    }
}
