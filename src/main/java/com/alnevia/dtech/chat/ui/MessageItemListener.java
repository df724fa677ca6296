/*
 * ChatRowView calls onBubbleClick from each row's bubble with that row's message.
 */
package com.alnevia.dtech.chat.ui;

import com.alnevia.dtech.chat.body.EMMessage;

/**
 * A tap on a message's bubble.
 */
public interface MessageItemListener {
    void onBubbleClick(EMMessage message);
}
