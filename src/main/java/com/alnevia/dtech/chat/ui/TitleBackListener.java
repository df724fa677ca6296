/*
 * Title bar back button handler that finishes the activity hosting the chat fragment.
 */
package com.alnevia.dtech.chat.ui;

import android.view.View;

class TitleBackListener implements View.OnClickListener{

	final EaseChatFragment chatFragment;
	TitleBackListener(EaseChatFragment chatFragment){
		this.chatFragment=chatFragment;
		
	}
	@Override
	public void onClick(View v) {
		chatFragment.getActivity().finish();
	}
	
	
}
