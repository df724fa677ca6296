/*
 * Serves as both the confirmation dialog's listener and the HTTP callback for clearing a chat. A
 * confirmed dialog asks the server to delete the conversation with the fragment's peer. A reply
 * whose result is 1 then empties the adapter's message list and redraws it.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Bundle;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.chat.widget.ChatAlertDialog;
import com.alnevia.dtech.my_branch.activies.BranchActivityApi;

/**
 * Confirmed, the one-to-one conversation is deleted on the server and the list is emptied.
 */
class ClearChatsListener implements ChatAlertDialog.AlertDialogUser, HttpCallback<HttpBaseBean> {
    final EaseChatFragment chatFragment;

    ClearChatsListener(EaseChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        if (confirmed) {
            BranchActivityApi.deleteLastMessage(false, chatFragment.toChatUserId, this);
        }
    }

    @Override
    public void onResult(HttpBaseBean bean, boolean ok) {
        // A failed call, a missing body or any other result leaves the shown messages untouched.
        if (ok && bean != null && bean.getResult() == 1) {
            ChatMessageAdapter adapter = (ChatMessageAdapter) chatFragment.listView.getAdapter();
            adapter.messages.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
