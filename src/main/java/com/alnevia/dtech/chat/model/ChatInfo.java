/*
 * Plain mutable holder for a chat entry's status, title, summary, position and count.
 */
package com.alnevia.dtech.chat.model;

public class ChatInfo {
	public int status;
	public String title;
	public String summary;
	public int position;
	public int count;
}
