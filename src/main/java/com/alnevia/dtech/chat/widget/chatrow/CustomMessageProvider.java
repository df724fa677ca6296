/*
 * Three calls that go together: how many extra row kinds exist, which kind a given message is, and
 * the row view built for that kind.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;

/**
 * Extra kinds of chat rows, numbered after the built-in ones.
 */
public interface CustomMessageProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    ChatRowView getCustomChatRow(EMMessage message, int position, ChatMessageAdapter adapter);
}
