/*
 * Conversation record holding an unread count, last message time, conversation id and conversation
 * type. The count starts at zero, and only getters are public.
 */
package com.alnevia.dtech.chat.body;

/**
 * 会话实体类。
 */
public class EMConversation {
	private int unreadCount = 0;
	/**
	 * 最新的消息 的时间
	 */
	long lastMessageTime;

	/**
	 * 当前会话id
	 */
	private String userName;

	/**
	 * 会话类型
	 */
	private EMConversationType type;

	private boolean hasDraft = false;
	private ChatUser user = null;

	public int getUnreadCount() {
		return unreadCount;
	}

	public String getUserName() {
		return userName;
	}

	public EMConversationType getType() {
		return type;
	}

	public long getLastMessageTime() {
		return lastMessageTime;
	}

	/**
	 * 会话类型
	 * 
	 */
	public enum EMConversationType {
		/**
		 * 单聊
		 */
		Chat,
		/**
		 * 群聊
		 */
		GroupChat,
		/**
		 * 聊天室
		 */
		ChatRoom,
		/**
		 * 讨论组
		 */
		DiscussionGroup,
		HelpDesk;
	}
}
