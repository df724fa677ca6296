/*
 * Owns the message list's views and the ChatMessageAdapter behind them. The constructor only
 * inflates the layout and finds the swipe layout and list. init creates the adapter for a peer
 * with avatars and timestamps on, attaches it and loads it through refresh. refresh and
 * setItemClickListener therefore need init to have run first.
 */
package com.alnevia.dtech.chat.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alnevia.dtech.chat.widget.chatrow.CustomMessageProvider;
import com.alnevia.dtech.yanbian.R;

/**
 * The conversation: a message list under a pull-to-load-older layout.
 */
public class EaseChatMessageList extends RelativeLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private ChatMessageAdapter adapter;
    private boolean showUserNick;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root adds the layout's children directly, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (ListView) findViewById(R.id.list);
    }

    public void init(boolean isGroup, String toChatUserId, int chatType, CustomMessageProvider provider) {
        // Each call replaces any earlier adapter, along with its item listener and provider.
        adapter = new ChatMessageAdapter(getContext(), toChatUserId, chatType, isGroup, listView);
        adapter.setShowAvatar(true);
        adapter.setShowTimestamp(true);
        adapter.setCustomProvider(provider);
        listView.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        adapter.refresh();
    }

    public void setItemClickListener(MessageItemListener listener) {
        adapter.setItemListener(listener);
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
}
