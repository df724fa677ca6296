/*
 * Turns push payloads into bus events or system notifications. handleMessage parses the JSON into
 * a NotifierMsg and switches on its function code. For chat codes 5001 to 5003, the message goes
 * to the event bus when ChatActivity is in front; otherwise a notification opening that
 * conversation is shown. Codes 10001 to 10003 always show a notification for the red-memory,
 * trans-info or notice-list screen. Every notification uses id 1, so a new one replaces whatever
 * this class showed before.
 */
package com.alnevia.dtech.xgreceiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.DisplayUtils;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.notice.NoticeListActivity;
import com.alnevia.dtech.redmemory.RedMemoryActivity;
import com.alnevia.dtech.trans_info.TransInfoMainActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.yanbian.R;

public class MessageNotifier extends AbstractNotifier {
    private static MessageNotifier instance;

    /**
     * Lazily created and not synchronized; only the first caller's Context is kept, and later
     * contexts are ignored.
     */
    public static MessageNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new MessageNotifier(context);
        }
        return instance;
    }

    private MessageNotifier(Context context) {
        super(context);
    }

    @Override
    public void handleMessage(String msg) {
        com.orhanobut.logger.Logger.d(msg);
        NotifierMsg notifierMsg = AppUtils.fromJson(msg, NotifierMsg.class);
        // Codes outside the listed ones match no case and are dropped silently; for example, 10002
        // leads to showNoticeNotification.
        switch (notifierMsg.getFunction()) {
            case 5001:
            case 5002:
            case 5003:
                // The open chat takes the message, or shows the notification when it is another conversation's.
                if (isChatForeground()) {
                    // No notification is built in this branch; bus subscribers get the whole
                    // NotifierMsg whichever conversation it belongs to.
                    BusHelper.getInstance().post(notifierMsg);
                } else {
                    showConversationNotification(notifierMsg);
                }
                break;
            case 10001:
                showRedMemoryNotification(notifierMsg);
                break;
            case 10002:
                showNoticeNotification(notifierMsg);
                break;
            case 10003:
                showTransInfoNotification(notifierMsg);
                break;
        }
    }

    /**
     * Shows the notification that opens the conversation of a chat message.
     */
    public void showConversationNotification(NotifierMsg notifierMsg) {
        // 5001 is a one-to-one chat, 5002 a branch chat and 5003 a group chat; any other code does
        // nothing.
        switch (notifierMsg.getFunction()) {
            case 5001:
                showChatNotification(notifierMsg);
                break;
            case 5002:
                showBranchNotification(notifierMsg);
                break;
            case 5003:
                showGroupNotification(notifierMsg);
                break;
        }
    }

    /**
     * 显示聊天通知
     */
    private void showChatNotification(NotifierMsg notifierMsg) {
        Intent toChatIntent = new Intent(appContext, ChatActivity.class);
        Bundle bundle = new Bundle();
        // The extras travel in a nested Bundle under the key "bundle"; chatType 1 is paired with
        // the sender's user id and name.
        bundle.putInt("chatType", 1);
        bundle.putString("toChatUserId", notifierMsg.getFrom_userid());
        bundle.putString("toChatUserName", notifierMsg.getFrom_username());
        toChatIntent.putExtra("bundle", bundle);
        Notification notification = buildNotification(appContext.getString(R.string.notification_new_message), notifierMsg.getMessage(), toChatIntent);
        // The same id 1 is used by every method here, so this replaces any earlier notification
        // from this notifier.
        notificationManager.notify(1, notification);
    }

    /**
     * 显示群通知
     */
    private void showGroupNotification(NotifierMsg notifierMsg) {
        Intent toChatIntent = new Intent(appContext, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);// 群聊
        // For group chats the toChatUserId key carries the group id, not a user id.
        bundle.putString("toChatUserId", notifierMsg.getGroup_id());
        bundle.putString("toChatUserName", notifierMsg.getGroup_name());
        toChatIntent.putExtra("bundle", bundle);
        Notification notification = buildNotification(appContext.getString(R.string.notification_new_message), notifierMsg.getMessage(), toChatIntent);
        notificationManager.notify(1, notification);
    }

    /**
     * 显示支部通知
     */
    private void showBranchNotification(NotifierMsg notifierMsg) {
        Intent toChatIntent = new Intent(appContext, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);// 群聊
        bundle.putString("toChatUserId", notifierMsg.getGroup_id());
        bundle.putString("toChatUserName", notifierMsg.getGroup_name());

        // This is the group payload plus a VBranchBean holding only the group id; putSerializable
        // requires VBranchBean to be Serializable.
        VBranchBean vBranchBean = new VBranchBean();
        vBranchBean.setGroup_id(notifierMsg.getGroup_id());
        bundle.putSerializable("vBranchBean", vBranchBean);
        toChatIntent.putExtra("bundle", bundle);
        Notification notification = buildNotification(appContext.getString(R.string.notification_new_message), notifierMsg.getMessage(), toChatIntent);
        notificationManager.notify(1, notification);
    }

    /**
     * 是否在显示聊天界面
     */
    private boolean isChatForeground() {
        //前台是否是聊天界面
        boolean isForeground = DisplayUtils.isAppForeground(appContext);
        String topActivityName = DisplayUtils.getTopActivityName(appContext);
        // True only when both checks hold; for example, the app in the background with
        // ChatActivity last on top gives false, so a notification is shown.
        boolean isChatForeground = isForeground && topActivityName.equals(ChatActivity.class.getCanonicalName());
        return isChatForeground;
    }

    /**
     * 显示红色记忆通知
     */
    private void showRedMemoryNotification(NotifierMsg notifierMsg) {
        Intent toChatIntent = new Intent(appContext, RedMemoryActivity.class);
        // The non-chat notifications carry no extras and use the generic notification title
        // instead of the new-message one.
        Notification notification = buildNotification(appContext.getString(R.string.notification), notifierMsg.getMessage(), toChatIntent);
        notificationManager.notify(1, notification);
    }

    /**
     * 显示信息传递通知
     */
    private void showTransInfoNotification(NotifierMsg notifierMsg) {
        Intent toChatIntent = new Intent(appContext, TransInfoMainActivity.class);
        Notification notification = buildNotification(appContext.getString(R.string.notification), notifierMsg.getMessage(), toChatIntent);
        notificationManager.notify(1, notification);
    }

    /**
     * 显示通知信息
     */
    private void showNoticeNotification(NotifierMsg notifierMsg) {
        Intent toChatIntent = new Intent(appContext, NoticeListActivity.class);
        Notification notification = buildNotification(appContext.getString(R.string.notification), notifierMsg.getMessage(), toChatIntent);
        notificationManager.notify(1, notification);
    }
}
