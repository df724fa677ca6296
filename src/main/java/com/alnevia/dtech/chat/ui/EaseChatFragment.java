/*
 * Runs the conversation screen. It reads the chat type and peer from its arguments, builds the
 * title bar and message list, and turns input-menu and attachment actions into messages. Every
 * send path fills a multipart form and a local DMessage; sendMessage then adds the sender fields,
 * appends the message to the adapter as in progress and posts the form. Camera and gallery results
 * return to onActivityResult under request codes 2 and 3, and request code 1 carries the map
 * picker's extras. The adapter is created in loadMessages, so every send path depends on
 * loadMessages having run.
 */
package com.alnevia.dtech.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.Toast;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.UriUtils;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.util.DateUtils;
import com.alnevia.dtech.chat.body.DMessage;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.ImageBody;
import com.alnevia.dtech.chat.body.TextBody;
import com.alnevia.dtech.chat.manager.ChatManager;
import com.alnevia.dtech.chat.utils.ChatFileManager;
import com.alnevia.dtech.chat.utils.SdCardUtils;
import com.alnevia.dtech.chat.widget.ChatAlertDialog;
import com.alnevia.dtech.chat.widget.EaseChatInputMenu;
import com.alnevia.dtech.chat.widget.EaseVoiceRecorderView;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.Date;

/**
 * 聊天
 */
public class EaseChatFragment extends BaseTitleFragment {

	protected Handler handler = new Handler();

	protected SwipeRefreshLayout swipeRefreshLayout;
	protected ListView listView;
	protected boolean autoScroll = true;
	protected Bundle arguments;
	protected EaseChatMessageList messageList;
	protected EaseChatInputMenu inputMenu;

	// 1: single chat, 2: group chat, 3: chat room
	protected int chatType;
	/**
	 * Holds the peer's user id in single chats; in other chats it is posted as group_id or org_id.
	 */
	protected String toChatUserId;
	/**
	 * Used as the title, and posted as from_username in chats other than single chats.
	 */
	protected String toChatUserName;
	/**
	 * Set only for group chats, in setupTitleBar.
	 */
	protected GroupChatListener groupDetails;
	protected EMMessage selectedMessage;

	// pagenation
	protected int pageSize = 20;
	protected boolean loadingMore;
	/**
	 * Optional host hooks; while this is null the list gets no custom rows and the right title
	 * button does nothing.
	 */
	protected ChatFragmentListener chatCallback;

	/**
	 * The three attachment arrays are parallel: index i pairs a title, an icon and an id, so they
	 * must keep the same length and order.
	 */
	protected int[] attachTitles = new int[] { R.string.attach_take_pic, R.string.attach_picture, R.string.attach_location, };
	protected int[] attachIcons = new int[] { R.drawable.ease_chat_takepic_selector, R.drawable.ease_chat_image_selector,
			R.drawable.ease_chat_location_selector, };
	protected int[] attachIds = new int[] { 1, 2, 3 };

	/**
	 * Parses replies as DMessage.DMessageHttp and gets this fragment so it can update it.
	 */
	TypedHttpCallback loadMessagesCallback = new LoadMessagesCallback(this, DMessage.DMessageHttp.class);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ease_fragment_chat, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		arguments = getArguments();
		// A missing chatType argument falls back to 1, a single chat.
		chatType = arguments.getInt("chatType", 1);
		toChatUserId = arguments.getString("toChatUserId");
		toChatUserName = arguments.getString("toChatUserName");

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initViews() {
		// The recorder view is looked up first because the input menu is handed it after init.
		voiceRecorderView = (EaseVoiceRecorderView) getView().findViewById(R.id.voice_recorder);
		messageList = (EaseChatMessageList) getView().findViewById(R.id.message_list);
		// In non-single chats, the rows show sender nicknames.
		if (chatType != 1) {
			messageList.setShowUserNick(true);
		}
		listView = messageList.getListView();

		// The listener must exist before setupAttachMenu registers it with each item.
		attachMenuListener = new AttachMenuClickListener(this);
		inputMenu = (EaseChatInputMenu) getView().findViewById(R.id.input_menu);
		setupAttachMenu();
		inputMenu.init();
		inputMenu.setPressToSpeakRecorderView(voiceRecorderView);
		inputMenu.setChatInputMenuListener(new ChatInputMenuListener(this));

		swipeRefreshLayout = messageList.getSwipeRefreshLayout();
		swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);

		clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		// Keeps the soft keyboard hidden when the screen opens.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	protected void setupTitleBar() {
		titleBar.setTitle(toChatUserName);

		if (chatType != 1) {
			if (chatType == 2) {
				VBranchBean group = null;
				if (group != null) {
					titleBar.setTitle(group.getGroup_name());
				}
				// Group chats get a details icon on the right of the title; taps on the right side
				// go through TitleRightListener.
				titleBar.setRightImageResource(R.drawable.ease_to_group_details_normal);
				groupDetails = new GroupChatListener(this);
			} else {
				initOtherChatType();
			}
		}

		// Chat rooms skip initExtras and loadMessages here, so this method gives them no adapter.
		if (chatType != 3) {
			initExtras();
			loadMessages();
		}

		titleBar.setLeftLayoutClickListener(new TitleBackListener(this));

		titleBar.setRightLayoutClickListener(new TitleRightListener(this));

		// Relies on swipeRefreshLayout, which initViews sets.
		initRefresh();
		// A forward_msg_id argument is passed to forwardMessage only after the list and title are
		// set up.
		String forward_msg_id = getArguments().getString("forward_msg_id");
		if (forward_msg_id != null) {
			forwardMessage(forward_msg_id);
		}
	}

	protected void setupAttachMenu() {
		for (int i = 0; i < attachTitles.length; i++) {
			inputMenu.registerExtendMenuItem(attachTitles[i], attachIcons[i], attachIds[i], attachMenuListener);
		}
	}

	/**
	 * Empty hook for subclasses; it runs just before loadMessages.
	 */
	protected void initExtras() {
	}

	protected void loadMessages() {
		// Each call builds a new adapter for the peer. The host's row provider is used only when a
		// callback has been set.
		messageList.init(isGroupChat(), toChatUserId, chatType, chatCallback != null ? chatCallback.getChatRowProvider() : null);
		initItemClick();
		messageList.getListView().setOnTouchListener(new ChatTouchListener(this));
		listInitialized = true;
	}

	protected void initItemClick() {
		messageList.setItemClickListener(new MessageItemClickListener(this));
	}

	protected void initRefresh() {
		swipeRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 2) {
				// Camera request: openCamera told the camera to write the photo to cameraFile, so
				// the result intent is not read, only whether the file exists.
				if (cameraFile != null && cameraFile.exists()) {
					sendImage(cameraFile.getAbsolutePath());
				}
			} else if (requestCode == 3) {
				// Gallery request: the picked image comes back as the intent's data URI.
				if (data != null) {
					Uri selectedImage = data.getData();
					if (selectedImage != null) {
						sendImageFromUri(selectedImage);
					}
				}
			} else if (requestCode == 1) {
				// Location request: missing coordinates default to 0, but the message is sent only
				// when the address is non-empty; otherwise a toast is shown.
				double latitude = data.getDoubleExtra("latitude", 0);
				double longitude = data.getDoubleExtra("longitude", 0);
				String locationAddress = data.getStringExtra("address");
				if (locationAddress != null && !locationAddress.equals("")) {
					sendLocation(latitude, longitude, locationAddress);
				} else {
					Toast.makeText(getActivity(), R.string.unable_to_get_loaction, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registers the activity with ChatManager while it is in front; onStop removes it again.
		ChatManager.getInstance().addActivity(getActivity());
	}

	@Override
	public void onStop() {
		super.onStop();
		ChatManager.getInstance().removeActivity(getActivity());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (groupDetails != null) {
		}
	}

	public void finishIfNoInput() {
		// The activity finishes only when inputMenu.onBackPressed returns true.
		if (inputMenu.onBackPressed()) {
			getActivity().finish();
		}
	}

	/**
	 * Empty hook for chat types other than 1 and 2, called from setupTitleBar.
	 */
	protected void initOtherChatType() {
	}

	/**
	 * A text message posts only chat_content and chat_type, with no file part.
	 */
	protected void sendText(String content) {
		DMessage dMessage = new DMessage();
		dMessage.setChat_content(content);
		dMessage.setChat_type(EMMessage.Type.TXT.getType());

		MultipartBuilder multipartBuilder = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("chat_content", content)
				.addFormDataPart("chat_type", "" + EMMessage.Type.TXT.getType());
		sendMessage(multipartBuilder, dMessage);

	}

	protected void sendVoice(String filePath, int recorderTime) {
		// The recording is uploaded as an audio/amr part whose field name and file name are both
		// the file's name.
		final MediaType voiceType = MediaType.parse("audio/amr");

		RequestBody requestBody = RequestBody.create(voiceType, new File(filePath));

		DMessage dMessage = new DMessage();
		dMessage.setChat_type(EMMessage.Type.VOICE.getType());
		dMessage.setVoice_time(recorderTime);
		dMessage.setAttach_url(filePath);

		// local_file_address(本地的文件路径)
		// voice_time（录音时间）
		MultipartBuilder bodyBuilder = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart(AppUtils.getFileName(filePath), AppUtils.getFileName(filePath), requestBody);
		bodyBuilder.addFormDataPart("local_file_address", filePath);
		bodyBuilder.addFormDataPart("voice_time", "" + recorderTime);
		bodyBuilder.addFormDataPart("chat_type", "" + EMMessage.Type.VOICE.getType());

		sendMessage(bodyBuilder, dMessage);
	}

	/**
	 * @param uri
	 */
	protected void sendImage(String uri) {
		// Same form layout as sendVoice: a file part named after the file, plus chat_type and the
		// local path; the DMessage keeps the local path as its attachment.
		MediaType imageType = MediaType.parse("image/jpeg");

		RequestBody requestBody = RequestBody.create(imageType, new File(uri));

		MultipartBuilder bodyBuilder = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart(AppUtils.getFileName(uri), AppUtils.getFileName(uri), requestBody);
		bodyBuilder.addFormDataPart("chat_type", "" + EMMessage.Type.IMAGE.getType());
		bodyBuilder.addFormDataPart("local_file_address", uri);
		DMessage dMessage = new DMessage();
		dMessage.setChat_type(EMMessage.Type.IMAGE.getType());
		dMessage.setAttach_url(uri);
		sendMessage(bodyBuilder, dMessage);
	}

	/**
	 * Coordinates are posted as Java's decimal text, so 43.9 becomes "43.9". The address goes into
	 * the form only.
	 */
	protected void sendLocation(double latitude, double longitude, String locationAddress) {

		MultipartBuilder bodyBuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
		bodyBuilder.addFormDataPart("chat_type", "" + EMMessage.Type.LOCATION.getType());
		bodyBuilder.addFormDataPart("chat_lat", "" + latitude);
		bodyBuilder.addFormDataPart("chat_lng", "" + longitude);
		bodyBuilder.addFormDataPart("address", locationAddress);
		DMessage dMessage = new DMessage();
		dMessage.setChat_type(EMMessage.Type.LOCATION.getType());
		dMessage.setChat_lat(latitude);
		dMessage.setChat_lng(longitude);

		sendMessage(bodyBuilder, dMessage);
	}

	/**
	 * Posts two file parts, "file" and "thumb". The video length travels in the voice_time field,
	 * both in the form and in the DMessage.
	 */
	protected void sendVideo(String videoPath, String thumbPath, int videoLength) {
		MediaType videoType = MediaType.parse("audio/mp4");
		RequestBody videoBody = RequestBody.create(videoType, new File(videoPath));

		MediaType thumbType = MediaType.parse("image/jpeg");

		RequestBody thumbBody = RequestBody.create(thumbType, new File(thumbPath));

		MultipartBuilder bodyBuilder = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("file", AppUtils.getFileName(videoPath), videoBody)
				.addFormDataPart("thumb", AppUtils.getFileName(thumbPath), thumbBody);
		bodyBuilder.addFormDataPart("chat_type", "" + EMMessage.Type.VIDEO.getType());
		bodyBuilder.addFormDataPart("voice_time", "" + videoLength);
		bodyBuilder.addFormDataPart("local_file_address", videoPath);

		DMessage dMessage = new DMessage();
		dMessage.setChat_type(EMMessage.Type.VIDEO.getType());
		dMessage.setAttach_url(videoPath);
		dMessage.setPress_url(thumbPath);
		dMessage.setVoice_time(videoLength);

		sendMessage(bodyBuilder, dMessage);
	}

	/**
	 * chatfile
	 * 
	 * @param filePath
	 */
	protected void sendFile(String filePath) {
		Log.e("chatdev", "filePath-----------------" + filePath);
		String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(AppUtils.getFileExtension(filePath));

		if (mime == null || mime.length() == 0)
			mime = "*/*";

		MediaType fileType = MediaType.parse(mime);
		RequestBody fileBody = RequestBody.create(fileType, new File(filePath));

		MultipartBuilder bodyBuilder = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("file", AppUtils.getFileName(filePath), fileBody);
		bodyBuilder.addFormDataPart("chat_type", "" + EMMessage.Type.FILE.getType());
		bodyBuilder.addFormDataPart("local_file_address", filePath);

		File file = new File(filePath);
		// local_file_size is the byte length from File.length.
		bodyBuilder.addFormDataPart("local_file_size", "" + file.length());

		DMessage dMessage = new DMessage();
		dMessage.setChat_type(EMMessage.Type.FILE.getType());
		dMessage.setAttach_url(filePath);
		sendMessage(bodyBuilder, dMessage);
	}

	/**
	 * if chat is groupchat
	 */
	protected boolean isGroupChat() {
		return false;
	}

	protected void sendMessage(MultipartBuilder bodyBuilder, DMessage dMessage) {

		// Every send path ends here. The sender's name and picture come from the logged-in user,
		// and the time is now.
		UserVo userVo = UserVo.getLoginUserInfo(getActivity());

		dMessage.setChat_time(DateUtils.formatDate(new Date(), DateUtils.FULL_PATTERN));
		dMessage.setComMess(false);
		dMessage.setName(userVo.getUserName());
		dMessage.setLogo(userVo.getPicpath());

		// Single chats address to_userid and post the user's own name. Other chats post group_id
		// or org_id and use the chat's name as from_username. Every chat posts from_userid.
		if (chatType == 1) {
			dMessage.setUser_id(toChatUserId);
			bodyBuilder.addFormDataPart("to_userid", toChatUserId);
			bodyBuilder.addFormDataPart("from_username", userVo.getUserName());
		} else {
			if (isGroupChat()) {
				dMessage.setUser_id(toChatUserId);
				bodyBuilder.addFormDataPart("group_id", toChatUserId);
			} else {
				dMessage.setUser_id(toChatUserId);
				bodyBuilder.addFormDataPart("org_id", toChatUserId);
			}
			bodyBuilder.addFormDataPart("from_username", toChatUserName);
		}

		bodyBuilder.addFormDataPart("from_userid", userVo.getUserId());

		// The form is built before the row is shown, so no field can be added after the request is
		// created.
		RequestBody reqBody = bodyBuilder.build();

		EMMessage message = DMessage.covert2EMMessage(dMessage);
		// The row first shows as in progress; the same object goes to SendMessageCallback.
		message.status = EMMessage.Status.INPROGRESS;

		ChatMessageAdapter chatMessageAdapter = ((ChatMessageAdapter) messageList.getListView().getAdapter());
		// Appends at the end and scrolls to it: with 5 rows, the new message is index 5 and
		// setSelection(6 - 1) shows it.
		chatMessageAdapter.messages.add(chatMessageAdapter.messages.size(), message);
		((ChatMessageAdapter) messageList.getListView().getAdapter()).notifyDataSetChanged();
		messageList.getListView().setSelection(chatMessageAdapter.messages.size() - 1);

		Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/phone_sendmes.do").post(reqBody).build();

		// Sends in the background; the method returns before the server answers.
		HttpClient.enqueue(request, new SendMessageCallback(this, HttpBaseBean.class, message));
	}

	public void markCreated(EMMessage message) {
		// Resets the message's status to CREATE and redraws the list.
		message.status = EMMessage.Status.CREATE;
		messageList.refresh();
	}

	protected void sendImageFromUri(Uri uri) {
		// The URI is resolved through MediaStore's DATA column. If the query gives no cursor, the
		// URI's path is used as a file path instead. A null path or the text "null" counts as not
		// found.
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndex(proj[0]);
			String imagePath = cursor.getString(column_index);
			cursor.close();
			if (imagePath != null && !imagePath.equals("null")) {
				sendImage(imagePath);
			} else {
				Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		} else {
			File file = new File(uri.getPath());
			if (!file.exists()) {
				Toast toast = Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
			sendImage(file.getAbsolutePath());
		}
	}

	protected void sendFileFromUri(Uri uri) {
		// Refuses files over 10 * 1024 * 1024 = 10,485,760 bytes: a 10,485,761-byte file shows the
		// toast, while a 10,485,760-byte file is sent.
		String filePath = UriUtils.getPath(getActivity(), uri);

		File file = new File(filePath);

		if (file == null || !file.exists()) {
			Toast.makeText(getActivity(), R.string.File_does_not_exist, Toast.LENGTH_LONG).show();
			return;
		}
		if (file.length() > 10 * 1024 * 1024) {
			Toast.makeText(getActivity(), R.string.The_file_is_not_greater_than_10_m, Toast.LENGTH_LONG).show();
			return;
		}
		sendFile(filePath);
	}

	protected File cameraFile;
	protected EaseVoiceRecorderView voiceRecorderView;
	private boolean listInitialized;
	protected AttachMenuClickListener attachMenuListener;

	protected ClipboardManager clipboardManager;

	protected void openCamera() {
		if (!SdCardUtils.isAvailable()) {
			Toast.makeText(getActivity(), R.string.sd_card_does_not_exist, Toast.LENGTH_LONG).show();
			return;
		}
		// Each shot gets a name from the current time, and the folder is created before the camera
		// writes to it.
		cameraFile = new File(ChatFileManager.getInstance().getDir(), "chatdev" + System.currentTimeMillis() + ".jpg");
		cameraFile.getParentFile().mkdirs();

		// Request code 2 matches the camera branch of onActivityResult.
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)),
				2);
	}

	protected void pickImage() {
		Intent intent;
		// Below API 19 a GET_CONTENT chooser filtered to images is used; newer versions pick
		// directly from external images. Both return under request code 3.
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intent, 3);
	}

	protected void confirmClearChats() {
		String st = getResources().getString(R.string.Whether_to_empty_all_chats);
		// ClearChatsListener deletes the conversation on the server only after the user confirms.
		ChatAlertDialog dialog = new ChatAlertDialog(getActivity(), null, st, null, new ClearChatsListener(this), true);
		dialog.show();
	}

	protected void onRightAction() {
		// Only group chats with a host callback react to the right title button.
		if (chatType == 2) {
			if (chatCallback != null) {
				chatCallback.onGroupDetailsClick();
			}
		}
	}

	protected void hideKeyboard() {
		// The keyboard is hidden only when some view has focus, because the window token comes
		// from that view.
		if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getActivity().getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	protected void forwardMessage(String forward_msg_id) {
		EMMessage forward_msg = null;
		EMMessage.Type type = forward_msg.getType();
		switch (type) {
		case TXT:
			String content = ((TextBody) forward_msg.getBody()).getMessage();
			sendText(content);
			break;
		case IMAGE:
			String imagePath = ((ImageBody) forward_msg.getBody()).getLocalUrl();
			if (imagePath != null) {
				String filePath = imagePath;
				if (!(new File(filePath)).exists()) {
					filePath = AppUtils.getChatFilePath(imagePath);

				}
				sendImage(filePath);
			}
			break;
		default:
		}

		if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
		}
	}

	/**
	 * Must be set before loadMessages runs for the host's row provider to reach the list.
	 */
	public void setChatCallback(ChatFragmentListener chatCallback) {
		this.chatCallback = chatCallback;
	}
}
