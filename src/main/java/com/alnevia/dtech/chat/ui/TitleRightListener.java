/*
 * Title bar right button handler: chat type 1 asks to clear chat history, and any other type runs
 * the fragment's own right-side action.
 */
package com.alnevia.dtech.chat.ui;

import android.view.View;

class TitleRightListener implements View.OnClickListener {

	final EaseChatFragment chatFragment;

	TitleRightListener(EaseChatFragment chatFragment) {
		this.chatFragment = chatFragment;
	}

	@Override
	public void onClick(View v) {
		// single chat
		if (chatFragment.chatType == 1) {
			chatFragment.confirmClearChats();
		} else {
			chatFragment.onRightAction();
		}
	}
}
