/*
 * Gson-mapped chat message record as the server sends it, plus a converter to the in-app
 * EMMessage. covert2EMMessage picks the message type from chat_type and marks the message as sent
 * successfully. It sets direction and the peer user from isComMess and parses chat_time into a
 * timestamp. It then builds a body matching the type from the content, the coordinates or the
 * attachment fields. DMessageHttp wraps a list of these records in the common HTTP response shape.
 */
package com.alnevia.dtech.chat.body;

import com.alnevia.base.BaseBean;
import com.alnevia.base.HttpBaseBean;
import com.alnevia.common.util.DateUtils;
import com.alnevia.dtech.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DMessage extends BaseBean {
	@SerializedName("chat_id")
	private String id;
	private String address;
	private String chat_content;
	/**
	 * 文件在服务器上的地址
	 */
	private String attach_url;
	private String user_id;
	private String name;
	@SerializedName("isComMess")
	private boolean comMess;
	/**
	 * Also used as the duration of video messages in covert2EMMessage.
	 */
	private int voice_time;
	private String chat_time;
	private String logo;
	/**
	 * Numeric type key resolved through EMMessage.Type.fromKey to choose the body kind.
	 */
	private int chat_type;
	/**
	 * 发送文件时，本地的存储地址
	 */
	private String local_file_address;
	/**
	 * 压缩图的地址
	 */
	private String press_url;
	
	private double chat_lat;
	private double chat_lng;
	/**
	 * 本地文件大小
	 */
	private long local_file_size;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getChat_content() {
		return chat_content;
	}

	public void setChat_content(String chat_content) {
		this.chat_content = chat_content;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isComMess() {
		return comMess;
	}

	public void setComMess(boolean comMess) {
		this.comMess = comMess;
	}

	public int getVoice_time() {
		return voice_time;
	}

	public void setVoice_time(int voice_time) {
		this.voice_time = voice_time;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getChat_time() {
		return chat_time;
	}

	public void setChat_time(String chat_time) {
		this.chat_time = chat_time;
	}
	
	public String getAttach_url() {
		return attach_url;
	}

	public void setAttach_url(String attach_url) {
		this.attach_url = attach_url;
	}

	public String getLocal_file_address() {
		return local_file_address;
	}

	public void setLocal_file_address(String local_file_address) {
		this.local_file_address = local_file_address;
	}

	public String getPress_url() {
		return press_url;
	}

	public void setPress_url(String press_url) {
		this.press_url = press_url;
	}

	public int getChat_type() {
		return chat_type;
	}

	public void setChat_type(int chat_type) {
		this.chat_type = chat_type;
	}

	public double getChat_lat() {
		return chat_lat;
	}

	public void setChat_lat(double chat_lat) {
		this.chat_lat = chat_lat;
	}

	public double getChat_lng() {
		return chat_lng;
	}

	public void setChat_lng(double chat_lng) {
		this.chat_lng = chat_lng;
	}

	public long getLocal_file_size() {
		return local_file_size;
	}

	public void setLocal_file_size(long local_file_size) {
		this.local_file_size = local_file_size;
	}

	public static EMMessage covert2EMMessage(DMessage dMessage) {
		EMMessage message = new EMMessage(EMMessage.Type.fromKey(dMessage.getChat_type()));
		message.status = EMMessage.Status.SUCCESS;
		message.setId(dMessage.getId());
		// Incoming messages store the peer as sender (from); outgoing ones put the same user
		// fields in the recipient (to). The name fills both nickname and name, and the logo
		// becomes the avatar.
		message.direct = dMessage.isComMess() ? EMMessage.Direct.RECEIVE : EMMessage.Direct.SEND;
		if (dMessage.isComMess()) {
			ChatUser from = new ChatUser();
			from.setNickname(dMessage.getName());
			from.setUserId(dMessage.getUser_id());
			from.setName(dMessage.getName());
			from.setAvatar(dMessage.getLogo());
			message.from = from;
		} else {
			ChatUser to = new ChatUser();
			to.setNickname(dMessage.getName());
			to.setUserId(dMessage.getUser_id());
			to.setName(dMessage.getName());
			to.setAvatar(dMessage.getLogo());
			message.to = to;
		}
		// chat_time must match DateUtils.DEFAULT_FORMAT; the parsed date's milliseconds become the
		// message time.
		message.setTime(DateUtils.parse(dMessage.getChat_time(), DateUtils.DEFAULT_FORMAT).getTime());
		MessageBody body = null;
		// Types not listed here leave the body null, and setBody then receives null.
		switch (EMMessage.Type.fromKey(dMessage.getChat_type())) {
		case TXT:
			body = new TextBody(dMessage.getChat_content());
			break;
		case LOCATION:
			body = new LocationBody(dMessage.getAddress(), dMessage.getChat_lat(), dMessage.getChat_lng());
			break;
		case IMAGE:
			// Image bodies take the full-size server URL from attach_url and the compressed image
			// URL from press_url.
			body = new ImageBody("fileName", dMessage.getAttach_url(), dMessage.getPress_url());
			break;
		case VOICE:
			body = new VoiceBody("voice_name", dMessage.getAttach_url(), dMessage.getVoice_time());
			break;
		case VIDEO:
			VideoBody videoBody = new VideoBody("video_name", dMessage.getAttach_url(), dMessage.getPress_url(), dMessage.getVoice_time());
			// For videos press_url holds the thumbnail, and its local path is derived from that
			// URL by AppUtils.getChatFilePath.
			videoBody.setThumbPath(AppUtils.getChatFilePath(dMessage.getPress_url()));
			body = videoBody;
			break;
		case FILE:
			// The file name is derived from the attachment URL, and the size comes from
			// local_file_size.
			FileBody fileBody = new FileBody(AppUtils.getFileName(dMessage.getAttach_url()), dMessage.getAttach_url());
			fileBody.setFileSize(dMessage.getLocal_file_size());
			// Only outgoing files get the local path, because that field records where the
			// sender's file is stored on the device; received files keep only the server URL.
			if (!dMessage.isComMess())
				fileBody.setLocalPath(dMessage.getLocal_file_address());
			body = fileBody;
			break;
		default:
			break;
		}
		message.setBody(body);
		return message;
	}

	/**
	 * Response envelope whose response field holds the list of chat history records.
	 */
	public static class DMessageHttp extends HttpBaseBean{
		private List<DMessage> response;

		public List<DMessage> getResponse() {
			return response;
		}

		public void setResponse(List<DMessage> response) {
			this.response = response;
		}
	}
}
