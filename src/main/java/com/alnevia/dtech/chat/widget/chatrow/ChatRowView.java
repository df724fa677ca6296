/*
 * Subclasses supply a content layout and fill it. The constructor picks the received or sent frame
 * by direction and inflates the content into its bubble. setUpView then binds a message to the
 * shared parts and calls onSetUpView last, which reads the message field set there. Timestamp and
 * avatar visibility come from the adapter, and the previous message for the time gap is read from
 * the adapter by position.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.common.util.DateUtils;
import com.alnevia.dtech.chat.body.ChatUser;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;
import com.alnevia.dtech.chat.ui.MessageItemListener;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;

import java.util.Date;

/**
 * One message of the conversation: the time (when five minutes or more passed since the one
 * before), the avatar, the sender's name for received messages, the sending state, and a bubble
 * whose content each kind of row fills.
 */
public abstract class ChatRowView extends LinearLayout {
    protected final ChatMessageAdapter adapter;
    protected EMMessage message;

    public ChatRowView(Context context, EMMessage message, int position, ChatMessageAdapter adapter) {
        super(context);
        this.adapter = adapter;
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(message.direct == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received : R.layout.ease_row_sent, this);
        // getContentLayout runs inside this constructor, before subclass fields are initialised,
        // so its value must not depend on them.
        inflater.inflate(getContentLayout(), (ViewGroup) findViewById(R.id.bubble));
    }

    public void setUpView(final EMMessage message, int position, final MessageItemListener listener) {
        this.message = message;
        TextView timestamp = (TextView) findViewById(R.id.timestamp);
        EMMessage previous = position > 0 ? adapter.getMessage(position - 1) : null;
        boolean showTime = adapter.getShowTimestamp()
                && (previous == null || message.getTime() - previous.getTime() >= 5 * 60 * 1000);
        timestamp.setVisibility(showTime ? VISIBLE : GONE);
        timestamp.setText(DateUtils.formatDate(new Date(message.getTime()), DateUtils.DEFAULT_FORMAT));

        // Received rows show the sender, and sent rows show the message's to user.
        ChatUser user = message.direct == EMMessage.Direct.RECEIVE ? message.from : message.to;
        ImageView avatar = (ImageView) findViewById(R.id.iv_userhead);
        avatar.setVisibility(adapter.getShowAvatar() ? VISIBLE : GONE);
        Glide.with(getContext()).load(user == null ? null : user.getAvatar()).placeholder(R.drawable.main_person_header).into(avatar);
        TextView name = (TextView) findViewById(R.id.tv_userid);
        // A frame may lack the name view, so the name is filled only when the view is found.
        if (name != null) {
            name.setText(user == null ? null : user.getNickname());
        }
        findViewById(R.id.progress_bar).setVisibility(message.status == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        findViewById(R.id.msg_status).setVisibility(message.status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        findViewById(R.id.bubble).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBubbleClick(message);
            }
        });
        // Called last, after message is assigned, so subclasses can read it.
        onSetUpView();
    }

    /** The layout put into the bubble. */
    protected abstract int getContentLayout();

    /** Fills the bubble from the message. */
    protected abstract void onSetUpView();
}
