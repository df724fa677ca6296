/*
 * On any touch in the chat area, hides the soft keyboard and the input menu's extended panel.
 */
package com.alnevia.dtech.chat.ui;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {

	final EaseChatFragment chatFragment;
	ChatTouchListener(EaseChatFragment chatFragment){
		this.chatFragment=chatFragment;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		chatFragment.hideKeyboard();
		chatFragment.inputMenu.hideExtendMenu();
		// Returning false leaves the touch unconsumed, so the touched view still receives and
		// handles it.
		return false;
	}
}
