/*
 * EaseChatInputMenu calls sendText, and EaseVoiceRecorderView calls sendVoice with a null
 * thumbPath.
 */
package com.alnevia.dtech.chat.widget;

/**
 * What the input menu sends: a text, or a recorded clip with its length in seconds.
 */
public interface InputMenuListener {
    void sendText(String content);

    void sendVoice(String path, String thumbPath, int duration);
}
