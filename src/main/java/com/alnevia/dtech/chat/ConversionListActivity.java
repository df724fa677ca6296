/*
 * Shows the server's conversation list as a paged list. The base class fetches the chat-list
 * endpoint, deserializes it through ConversionListTypeToken and calls bindItem per row. Message
 * type 2 marks a group conversation and any other value a one-to-one chat, which decides the name,
 * avatar and id used. Tapping a row opens ChatActivity. A long press offers deletion, which calls
 * the delete API and removes the row through ConversionLoadCallback once the server confirms.
 */
package com.alnevia.dtech.chat;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.my_branch.activies.BranchActivityApi;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class ConversionListActivity extends PagedListActivity<ConversionBean> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = listView.getRefreshableView();
		// Registers this activity for context menus on the inner list view so long presses reach
		// onCreateContextMenu.
		list.setOnCreateContextMenuListener(this);
	}
	
	@Override
	protected TypeToken getResponseType() {
		return new ConversionListTypeToken(this);
	}

	@Override
	protected void addRequestParams(HttpUrl.Builder builder) {
	}

	@Override
	protected String getUrl() {
		return "http://203.0.113.10:8080/djgl/phone/chatList.do";
	}

	@Override
	protected void onLoadFailed(Throwable error) {
	}

	@Override
	protected void bindItem(ViewHolder holder, ConversionBean item) {
		holder.setText(R.id.time, item.getNeartime());
		// Group rows show the group name and group photo; other rows show the sender's name and
		// head photo. The unread badge is hidden in both branches.
		if (item.getMessagetype() == 2) {
			holder.setText(R.id.name, item.getGroup_name());
			holder.setVisible(R.id.unread_msg_number, false);
			// The preview is a fixed bracketed label when chat_type equals the location, image,
			// video, voice or file type code, and the raw chat content otherwise, so a text
			// message shows its own words.
			holder.setText(
					R.id.message,
					item.getChat_type() == EMMessage.Type.LOCATION.getType() ? "[位置]"
							: item.getChat_type() == EMMessage.Type.IMAGE.getType() ? "[图片]"
									: item.getChat_type() == EMMessage.Type.VIDEO.getType() ? "[视频]"
											: item.getChat_type() == EMMessage.Type.VOICE.getType() ? "[语音]"
													: item.getChat_type() == EMMessage.Type.FILE.getType() ? "[文件]"
															: (item.getChat_content())
															);
			ImageView avatar = (ImageView)holder.getView(R.id.avatar);
			// Glide shows the placeholder drawable until the photo has loaded.
			Glide.with(this).load(item.getGroup_photo()).placeholder(R.drawable.icon_group).into(avatar);
		} else {
			holder.setText(R.id.name, item.getFrom_name());
			holder.setVisible(R.id.unread_msg_number, false);
			holder.setText(
					R.id.message,
					item.getChat_type() == EMMessage.Type.LOCATION.getType() ? "[位置]"
							: item.getChat_type() == EMMessage.Type.IMAGE.getType() ? "[图片]"
									: item.getChat_type() == EMMessage.Type.VIDEO.getType() ? "[视频]"
											: item.getChat_type() == EMMessage.Type.VOICE.getType() ? "[语音]"
													: item.getChat_type() == EMMessage.Type.FILE.getType() ? "[文件]"
															: (item.getChat_content())
															);
			ImageView avatar = (ImageView)holder.getView(R.id.avatar);
			Glide.with(this).load(item.getFrom_headphoto()).placeholder(R.drawable.main_person_header).into(avatar);
		}
	}

	@Override
	protected int getItemLayout() {
		return R.layout.ease_row_chat_history;
	}

	@Override
	protected void onItemClicked(int position, ConversionBean item) {
		// Group rows open the chat with the group id as target, chat type 2 and a VBranchBean
		// carrying only the group id. One-to-one rows pass the sender's id and name with chat type
		// 1 and no branch bean.
		if (item.getMessagetype() == 2) {
			Bundle bundle = new Bundle();
			bundle.putString("toChatUserId", item.getGroup_id());
			bundle.putString("toChatUserName", item.getGroup_name());
			bundle.putInt("chatType", 2);
			VBranchBean vBranchBean = new VBranchBean();
			vBranchBean.setGroup_id(item.getGroup_id());
			bundle.putSerializable("vBranchBean", vBranchBean);
			AppUtils.startActivity(this, ChatActivity.class, bundle);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("toChatUserId", item.getFrom_userid());
			bundle.putString("toChatUserName", item.getFrom_name());
			bundle.putInt("chatType", 1);
			AppUtils.startActivity(this, ChatActivity.class, bundle);
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		this.getMenuInflater().inflate(R.menu.menu_delete_coment, menu);
		super.onCreateContextMenu(menu, v, menuInfo);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		BaseListAdapter<ConversionBean> adapter = (BaseListAdapter<ConversionBean>) this.adapter;
		AdapterView.AdapterContextMenuInfo menuinfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The context-menu position is reduced by one before indexing the adapter, so list
		// position 1 reads adapter item 0.
		ConversionBean conversionBean = (ConversionBean) this.adapter.getItem(menuinfo.position - 1);
		// The dialog stays up until ConversionLoadCallback dismisses it, whatever the result.
		this.loadingDialog.show();
		boolean isGroup =conversionBean.getMessagetype() == 2 ? true : false;
		// Group conversations are deleted by group id, others by the sender's user id.
		String userId = isGroup ? conversionBean.getGroup_id() : conversionBean.getFrom_userid();
		BranchActivityApi.deleteLastMessage(isGroup, userId, new ConversionLoadCallback(this, adapter, conversionBean));
		return super.onContextItemSelected(item);
	}
}
