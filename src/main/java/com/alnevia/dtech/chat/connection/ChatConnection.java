package com.alnevia.dtech.chat.connection;

/**
 * The link that chat messages travel over. Messages go out and come back over the app's own HTTP
 * client, and new ones are announced by push, so nothing holds a connection of its own.
 */
public interface ChatConnection {
}
