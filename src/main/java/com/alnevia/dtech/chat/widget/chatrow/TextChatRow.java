/*
 * Shows a text message in a chat row: getContentLayout names the row layout, and onSetUpView
 * writes the TextBody's message into tv_chatcontent. A body of any other type makes the cast throw
 * ClassCastException.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.TextBody;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;
import com.alnevia.dtech.yanbian.R;

public class TextChatRow extends ChatRowView {

    public TextChatRow(Context context, EMMessage message, int position, ChatMessageAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.ease_row_text;
    }

    @Override
    protected void onSetUpView() {
        ((TextView) findViewById(R.id.tv_chatcontent)).setText(((TextBody) message.getBody()).getMessage());
    }
}
