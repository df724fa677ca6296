/*
 * Backs a chat ListView with message history fetched over HTTP. loadMessages builds a request for
 * either a one-to-one chat or a group/organisation chat, and MessageHttpCallback converts the
 * reply and replaces the messages list. getView then builds one ChatRowView per message type and
 * direction. Loading and scrolling go through the MessageHandler in handler, where what 0 starts a
 * load, 1 selects the last row and 2 selects the row in arg1. The display settings (avatar,
 * timestamp, bubbles, item listener, custom provider) are plain fields that the rows read back
 * through the getters.
 */
package com.alnevia.dtech.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.chat.body.DMessage.DMessageHttp;
import com.alnevia.dtech.chat.body.EMConversation;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.EMMessage.Direct;
import com.alnevia.dtech.chat.widget.chatrow.ChatRowView;
import com.alnevia.dtech.chat.widget.chatrow.CustomMessageProvider;
import com.alnevia.dtech.chat.widget.chatrow.FileChatRow;
import com.alnevia.dtech.chat.widget.chatrow.ImageChatRow;
import com.alnevia.dtech.chat.widget.chatrow.LocationChatRow;
import com.alnevia.dtech.chat.widget.chatrow.TextChatRow;
import com.alnevia.dtech.chat.widget.chatrow.VideoChatRow;
import com.alnevia.dtech.chat.widget.chatrow.VoiceChatRow;
import com.alnevia.dtech.user.UserVo;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示具体消息的adapter
 * 
 */
public class ChatMessageAdapter extends BaseAdapter {
	private static final String TAG = "chat";
	private Context context;
	ListView listView;
	/**
	 * A value of 1 selects the one-to-one endpoint in loadMessages; any other value selects the
	 * group endpoint.
	 */
	private int chatType;
	/**
	 * Read only when chatType is not 1: true sends toUsername as group_id, false sends it as
	 * org_id.
	 */
	private boolean isGroup;
	private EMConversation conversation;
	/**
	 * Holds a peer user id, a group id or an org id, depending on chatType and isGroup.
	 */
	private String toUsername;

	@Override
	public Object getItem(int i) {
		return getMessage(i);
	}

	public ChatMessageAdapter(Context context, String username, int chatType,
			boolean isGroup, ListView lv) {
		this.context = context;
		listView = lv;
		this.chatType = chatType;
		this.isGroup = isGroup;
		this.toUsername = username;
		conversation = new EMConversation();

	}

	/**
	 * load message into adapter
	 */
	final void loadMessages() {
		// The logged-in user supplies from_userid for both endpoints.
		UserVo userVo = UserVo.getLoginUserInfo(context);
		HttpUrl.Builder httpUrlBuilder;
		if (chatType == 1) {//单聊
			LogUtil.log(TAG, toUsername + "------single----toChatUsername");
			httpUrlBuilder = HttpUrl
					.parse("http://203.0.113.10:8080/djgl/phone/mccChat.do")
					.newBuilder();
			httpUrlBuilder.addQueryParameter("to_userid", toUsername);
		} else {
			LogUtil.log(TAG, toUsername + "------group_id----toChatUsername");
			httpUrlBuilder = HttpUrl
					.parse("http://203.0.113.10:8080/djgl/phone/phone_mgc.do")
					.newBuilder();
			if (isGroup) {
				httpUrlBuilder.addQueryParameter("group_id", toUsername);
			} else {
				httpUrlBuilder.addQueryParameter("org_id", toUsername);
			}
		}
		 
		// Only page 0 with a limit of 20 is ever requested here.
		httpUrlBuilder.addQueryParameter("page", "0").addQueryParameter("limit", "20")
		 .addQueryParameter("from_userid", userVo.getUserId());
		LogUtil.log(TAG,userVo.getUserId()+"----------userVo.getUserId()");
		
		HttpUrl httpUrl =httpUrlBuilder.build();
		// The reply is parsed as DMessageHttp by MessageHttpCallback, which replaces messages as a
		// whole rather than appending to it.
		HttpClient.enqueue(
				new Request.Builder().url(httpUrl).get().build(),
				new MessageHttpCallback(this,DMessageHttp.class));
	}

	/**
	 * Coalesces load requests: if a what-0 message is still queued, no second one is added, so
	 * rapid calls lead to one fetch.
	 */
	public void requestLoad() {
		if (!handler.hasMessages(0)) {
			Message msg = handler.obtainMessage(0);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Queues a load and then a jump to the last row; the jump runs against the current list,
	 * because the load only starts the request.
	 */
	public void refresh() {
		handler.sendMessage(handler.obtainMessage(0));
		handler.sendMessage(handler.obtainMessage(1));
	}

	/**
	 * As with refresh, the selection of pos runs on the current list. When the reply arrives, the
	 * callback posts what 1, which moves the selection to the last row of the new list.
	 */
	public void scrollTo(int pos) {
		handler.sendMessage(handler.obtainMessage(0));
		Message msg = handler.obtainMessage(2);
		msg.arg1 = pos;
		handler.sendMessage(msg);
	}

	/**
	 * The implicit Handler() constructor binds to the looper of the thread that creates the
	 * adapter, so the queued commands run there.
	 */
	Handler handler = new MessageHandler(this);
	/**
	 * Starts empty, so getCount is 0 until the first reply replaces the list.
	 */
	List<EMMessage> messages = new ArrayList<EMMessage>();

	/**
	 * Returns null for positions at or past the end, for example position 20 of a 20-item list.
	 */
	public EMMessage getMessage(int position) {
		if (messages != null && position < messages.size()) {
			return messages.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return messages == null ? 0 : messages.size();
	}

	@Override
	public int getViewTypeCount() {
		// Reserves 13 built-in slots and adds one slot per custom type; for example, 2 custom
		// types give 15.
		if (customProvider != null && customProvider.getCustomChatRowTypeCount() > 0)
			return 13 + customProvider.getCustomChatRowTypeCount();
		return 13;
	}

	@Override
	public int getItemViewType(int position) {
		EMMessage message = getMessage(position);
		if (message == null) {
			return -1;
		}
		// 自定义的类型排在内置的13种类型之后：自定义类型1为13
		if (customProvider != null && customProvider.getCustomChatRowType(message) > 0) {
			return 13 + customProvider.getCustomChatRowType(message) - 1;
		}

		// Each built-in type has a receive value and a send value: received text is 1 and sent
		// text is 2, up to received file 12 and sent file 11.
		if (message.getType() == EMMessage.Type.TXT) {
			return message.direct == Direct.RECEIVE ? 1 : 2;
		}
		if (message.getType() == EMMessage.Type.IMAGE) {
			return message.direct == Direct.RECEIVE ? 6 : 3;
		}
		if (message.getType() == EMMessage.Type.LOCATION) {
			return message.direct == Direct.RECEIVE ? 5 : 4;
		}
		if (message.getType() == EMMessage.Type.VOICE) {
			return message.direct == Direct.RECEIVE ? 8 : 7;
		}
		if (message.getType() == EMMessage.Type.VIDEO) {
			return message.direct == Direct.RECEIVE ? 10 : 9;
		}
		if (message.getType() == EMMessage.Type.FILE) {
			return message.direct == Direct.RECEIVE ? 12 : 11;
		}

		return -1;// invalid
	}

	protected ChatRowView createRow(Context context, EMMessage message,
			int position) {
		ChatRowView chatRow = null;
		// The provider is asked first; when it returns null for this message, the switch below
		// picks a built-in row by type.
		if (customProvider != null
				&& customProvider.getCustomChatRow(message, position, this) != null) {
			chatRow = customProvider.getCustomChatRow(message, position, this);
		} else {
			switch (message.getType()) {
			// 根据消息type显示item
			case IMAGE: // 图片
				chatRow = new ImageChatRow(context, message, position, this);
				break;
			case TXT: // 文本
				chatRow = new TextChatRow(context, message, position, this);
				break;
			case VOICE: // 语音
				chatRow = new VoiceChatRow(context, message, position, this);
				break;
			case LOCATION: // 位置
				chatRow = new LocationChatRow(context, message, position, this);
				break;
			case VIDEO:
				chatRow = new VideoChatRow(context, message, position, this);
				break;
			case FILE:
				chatRow = new FileChatRow(context, message, position, this);
				break;
			// Types not listed leave chatRow null.
			default:
				break;
			}
		}
		return chatRow;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		EMMessage message = getMessage(position);
		ChatRowView chatRowView = null;
		// A row is built only when ListView has no view to recycle. A recycled view is reused as
		// it is, relying on getItemViewType to hand back the same kind of row, and setUpView
		// rebinds it to this message and the current itemListener.
		if (convertView == null) {
			chatRowView = createRow(context, message, position);
		} else {
			chatRowView = (ChatRowView) convertView;
		}
		chatRowView.setUpView(message, position, itemListener);
		return chatRowView;
	}

	/**
	 * 设置头像是否要显示
	 */
	public void setShowAvatar(boolean showAvatar) {
		this.showAvatar = showAvatar;
	}
	
	/**
	 * 设置时间戳是否显示
	 */
	public void setShowTimestamp(boolean showTimestamp){
		this.showTimestamp = showTimestamp;
	}
	
	/**
	 * 设置左侧气泡背景
	 */
	public void setLeftBubble(Drawable drawable){
		this.leftBubble = drawable;
	}
	
	/**
	 * 设置右侧气泡背景
	 */
	public void setRightBubble(Drawable drawable){
		this.rightBubble = drawable;
	}
	
	/**
	 * 设置消息单击事件
	 */
	public void setItemListener(MessageItemListener listener){
		this.itemListener = listener;
	}
	
	/**
	 * 设置ease自定义chatrow提供者
	 */
	public void setCustomProvider(CustomMessageProvider provider){
		this.customProvider = provider;
	}
	
	/**
	 * Set by the setters above and read through the getters by the rows, which receive this
	 * adapter in their constructors.
	 */
	private MessageItemListener itemListener;
	private CustomMessageProvider customProvider;
    private boolean showAvatar;
    private boolean showTimestamp;
    private Drawable leftBubble;
    private Drawable rightBubble;
	
	
	/** get left bubble */
	public Drawable getLeftBubble(){
		return leftBubble;
	}
	
	/** get right bubble */
	public Drawable getRightBubble(){
		return rightBubble;
	}
	
    /**get avatar show flag*/
	public boolean getShowAvatar(){
		return showAvatar;
	}
	
	public boolean getShowTimestamp(){
		return showTimestamp;
	}

}
