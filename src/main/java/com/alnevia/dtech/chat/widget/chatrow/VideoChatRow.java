/*
 * Shows a video message in a chat row: onSetUpView loads the VideoBody's thumbnail into
 * chatting_content_iv, with em_empty_photo as placeholder, and writes the video's length into
 * tv_length.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.VideoBody;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;

public class VideoChatRow extends ChatRowView {

    public VideoChatRow(Context context, EMMessage message, int position, ChatMessageAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.ease_row_video;
    }

    @Override
    protected void onSetUpView() {
        VideoBody body = (VideoBody) message.getBody();
        // The length gets a trailing double quote mark, so a length of 15 reads 15". A body other
        // than VideoBody makes the cast above throw.
        Glide.with(getContext()).load(body.getThumbnailUrl()).placeholder(R.drawable.em_empty_photo)
                .into((ImageView) findViewById(R.id.chatting_content_iv));
        ((TextView) findViewById(R.id.tv_length)).setText(body.getLength() + "\"");
    }
}
