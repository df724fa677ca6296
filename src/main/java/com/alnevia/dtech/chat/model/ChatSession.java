/*
 * Chat user with a session id, whose equality and hash depend only on the user id.
 */
package com.alnevia.dtech.chat.model;

import com.alnevia.dtech.chat.body.ChatUser;

/**
 * 聊天session。
 */
public class ChatSession extends ChatUser {
	protected String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	@Override
	public int hashCode() {
		// Derived from the user id alone, so sessions that are equal always share a hash code.
		return getUserId().hashCode() * 17;
	}

	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof ChatSession) {
			return getUserId().equals(((ChatSession) o).getUserId());
		}
		return false;
	}

	@Override
	public String toString() {
		if (remark == null)
			return nickname;
		return remark;
	}
}
