/*
 * Host hooks: loadMessages passes getChatRowProvider's result to the message list, and
 * onRightAction calls onGroupDetailsClick in group chats.
 */
package com.alnevia.dtech.chat.ui;

import com.alnevia.dtech.chat.widget.chatrow.CustomMessageProvider;

/**
 * The chat fragment's hooks: extra row kinds, and the group details button in the title.
 */
public interface ChatFragmentListener {
    CustomMessageProvider getChatRowProvider();

    void onGroupDetailsClick();
}
