/*
 * Passes text and voice sends from the chat input menu straight on to the owning chat fragment.
 */
package com.alnevia.dtech.chat.ui;

import com.alnevia.dtech.chat.widget.InputMenuListener;

class ChatInputMenuListener implements InputMenuListener {

	final EaseChatFragment chatFragment;
	ChatInputMenuListener(EaseChatFragment chatFragment){
		this.chatFragment=chatFragment;
	}
	
	@Override
	public void sendText(String content) {
		chatFragment.sendText(content);
	}

	@Override
	public void sendVoice(String path,String thumbPath, int duration) {
		// The thumbnail path is dropped here; only the file path and duration reach the fragment.
		chatFragment.sendVoice(path,duration);
	}
}
