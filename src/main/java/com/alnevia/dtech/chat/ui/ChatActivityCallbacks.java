/*
 * Hooks a chat fragment can call on the activity that hosts it. Two of them return a boolean to
 * the fragment, and one supplies the provider for custom message rows.
 */
package com.alnevia.dtech.chat.ui;

import android.view.View;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.widget.chatrow.CustomMessageProvider;

/**
 * What the activity hosting a chat offers its fragment.
 */
public interface ChatActivityCallbacks {
    boolean onMessageReceived(EMMessage message);

    void onMessageSent(EMMessage message);

    void onChatUserChanged(String chatUserId);

    boolean onViewAction(int action, View view);

    void openBranchMembers();

    CustomMessageProvider getWidgetHolder();
}
