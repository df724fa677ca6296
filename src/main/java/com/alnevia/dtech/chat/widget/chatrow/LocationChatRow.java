/*
 * Shows a location message in a chat row: getContentLayout names the row layout, and onSetUpView
 * writes the LocationBody's address into tv_location. A body of any other type makes the cast
 * throw ClassCastException.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.LocationBody;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;
import com.alnevia.dtech.yanbian.R;

public class LocationChatRow extends ChatRowView {

    public LocationChatRow(Context context, EMMessage message, int position, ChatMessageAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.ease_row_location;
    }

    @Override
    protected void onSetUpView() {
        ((TextView) findViewById(R.id.tv_location)).setText(((LocationBody) message.getBody()).getAddress());
    }
}
