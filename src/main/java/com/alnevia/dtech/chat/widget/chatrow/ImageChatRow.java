/*
 * Shows an image message in a chat row: getContentLayout names the row layout, and onSetUpView
 * loads the message's picture into chatting_content_iv, with em_empty_photo as its placeholder.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.ImageBody;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;

public class ImageChatRow extends ChatRowView {

    public ImageChatRow(Context context, EMMessage message, int position, ChatMessageAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.ease_row_image;
    }

    @Override
    protected void onSetUpView() {
        // The cast needs an ImageBody; a body of any other type throws ClassCastException.
        ImageBody body = (ImageBody) message.getBody();
        // The thumbnail is preferred, and a null thumbnail falls back to the full remote URL, so
        // the original picture is loaded instead.
        String thumbnail = body.getThumbnailUrl() != null ? body.getThumbnailUrl() : body.getRemoteUrl();
        Glide.with(getContext()).load(thumbnail).placeholder(R.drawable.em_empty_photo)
                .into((ImageView) findViewById(R.id.chatting_content_iv));
    }
}
