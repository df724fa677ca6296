package com.alnevia.dtech.chat.ui;

import com.alnevia.common.util.BusHelper;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.xgreceiver.NotifierMsg;
import com.squareup.otto.Subscribe;

/**
 * The chat screen's fragment. A chat that carries a virtual branch is that branch's group chat;
 * chatType 2 without one is the member's own branch. A pushed message for this conversation
 * reloads it.
 */
public class ChatFragment extends ChatFragment2 {

    @Override
    protected boolean isGroupChat() {
        return getArguments().getSerializable("vBranchBean") instanceof VBranchBean;
    }

    @Override
    protected void initExtras() {
        if (groupDetails != null) {
            setChatCallback(groupDetails);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BusHelper.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusHelper.getInstance().unregister(this);
    }

    @Subscribe
    public void onNotifierMsg(NotifierMsg msg) {
        String id = msg.getFunction() == 5001 ? msg.getFrom_userid() : msg.getGroup_id();
        if (toChatUserId.equals(id)) {
            messageList.refresh();
        }
    }
}
