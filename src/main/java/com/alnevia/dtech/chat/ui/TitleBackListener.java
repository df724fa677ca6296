package com.alnevia.dtech.chat.ui;

import android.view.View;

class TitleBackListener implements View.OnClickListener{

	final ChatFragment2 chatFragment;
	TitleBackListener(ChatFragment2 chatFragment){
		this.chatFragment=chatFragment;
		
	}
	@Override
	public void onClick(View v) {
		chatFragment.getActivity().finish();
	}
	
	
}
