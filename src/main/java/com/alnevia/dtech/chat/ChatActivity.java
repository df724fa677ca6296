/*
 * Hosts one chat screen. It reads the chat target id, display name, chat type and an optional
 * branch bean from the launching intent. It forwards them as arguments to a ChatFragment placed in
 * the container view, and then serves as that fragment's callback host. A static field points at
 * the live instance and is cleared on destroy. Back presses go to the fragment, and a new intent
 * for a different chat target replaces this screen instead of reusing it.
 */
package com.alnevia.dtech.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.ui.ChatFragment;
import com.alnevia.dtech.chat.ui.EaseChatFragment;
import com.alnevia.dtech.chat.ui.ChatActivityCallbacks;
import com.alnevia.dtech.chat.widget.chatrow.CustomMessageProvider;
import com.alnevia.dtech.my_branch.BranchMembersActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.yanbian.R;

public class ChatActivity extends BaseActivity implements ChatActivityCallbacks {

	private EaseChatFragment chatFragment;
	private String toChatUserId;
	/**
	 * Points at the most recently created instance; onDestroy clears it only when it still refers
	 * to this one, so a newer screen's reference survives an older screen's destruction.
	 */
	public static ChatActivity instance;
	
	String chatUserName;

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back presses close the screen only through the
		// fragment.
		chatFragment.finishIfNoInput();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_chat);
		instance = this;

		// get user id or group id
		toChatUserId = AppUtils.getExtra("toChatUserId", String.class, getIntent());
		VBranchBean vBranchBean = AppUtils.getExtra("vBranchBean", VBranchBean.class, getIntent());
		chatUserName = AppUtils.getExtra("toChatUserName", String.class, getIntent());
		int chatType = AppUtils.getExtra("chatType", Integer.class, getIntent());
		
		chatFragment = new ChatFragment();
		// pass parameters to chat fragment
		Intent intent = new Intent();
		 intent.putExtra("chatType", chatType);
		 intent.putExtra("toChatUserId", toChatUserId);
		 intent.putExtra("toChatUserName", chatUserName);
		 intent.putExtra("vBranchBean", vBranchBean);
		 chatFragment.setArguments(intent.getExtras());
		 
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, chatFragment).commit();
	}

	@Override
	public boolean onMessageReceived(EMMessage message) {
		return false;
	}

	@Override
	public void onMessageSent(EMMessage message) {
	}

	@Override
	public void onChatUserChanged(String chatUserId) {
	}

	@Override
	public boolean onViewAction(int action, View view) {
		return false;
	}

	@Override
	public void openBranchMembers() {
		Bundle bundle = new Bundle();
		bundle.putString("orgId", this.toChatUserId);
		AppUtils.startActivity(this, BranchMembersActivity.class, bundle);
	}

	@Override
	public CustomMessageProvider getWidgetHolder() {
		// No custom message row provider is supplied to the fragment.
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// restart the activity when a different chat is requested
		String currentChatUserId = AppUtils.getExtra("toChatUserId", String.class, intent);
		// For the same target the intent is handled normally. Otherwise this screen finishes and
		// the intent is started again, so onCreate rebuilds the fragment for the new target.
		if (toChatUserId.equals(currentChatUserId)) {
			super.onNewIntent(intent);
		} else {
			finish();
			startActivity(intent);
		}
	}
}
