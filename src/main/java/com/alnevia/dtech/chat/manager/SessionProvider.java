/*
 * Looks up the chat session for a given user id.
 */
package com.alnevia.dtech.chat.manager;

import com.alnevia.dtech.chat.model.ChatSession;

public interface SessionProvider {

	ChatSession getSession(String userId);
}
