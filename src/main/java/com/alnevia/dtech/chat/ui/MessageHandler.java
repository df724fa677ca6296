/*
 * Runs the adapter's queued commands on the handler's thread: what 0 starts a message load, 1
 * selects the last list row and 2 selects the row given in arg1.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Handler用于接收adapter中的消息，同时刷新UI
 * 
 */
class MessageHandler extends Handler {
	final ChatMessageAdapter adapter;
	MessageHandler(ChatMessageAdapter adapter) {
		this.adapter=adapter;
	}

	private void loadMessages() {
		adapter.loadMessages();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			loadMessages();
			break;
		case 1:
			// An empty list skips the selection, since size - 1 would be -1.
			if (adapter.messages.size() > 0)
				adapter.listView.setSelection(adapter.messages.size() - 1);
			break;
		case 2:
			int arg1 = msg.arg1;
			adapter.listView.setSelection(arg1);
			break;
		}
	}
}
