/*
 * Issues asynchronous GET requests for one page of chat history. One-to-one history is keyed by
 * sender and receiver ids, group history by sender and group id. Each call builds the query,
 * enqueues it on HttpClient and returns at once; the callback receives the outcome.
 */
package com.alnevia.dtech.chat.manager;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

public class ChatHistoryApi {
	
	public static void loadChatHistory(int page, String from, String userId, TypedHttpCallback callback) {
		HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/mccChat.do").newBuilder()
				.addQueryParameter("page", "" + page)
				.addQueryParameter("limit", 20 + "")
				.addQueryParameter("from_userid", from)
				.addQueryParameter("to_userid", userId)
				.build();
		Request request = new Request.Builder().url(url).get().build();
		HttpClient.enqueue(request, callback);
		
	}
	
	public static void loadGroupChatHistory(int page, String from, String groupId, TypedHttpCallback callback) {
		HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/phone_mgc.do").newBuilder()
				.addQueryParameter("page", "" + page)
				.addQueryParameter("limit", 20 + "")
				.addQueryParameter("from_userid", from)
				.addQueryParameter("group_id", groupId)
				.build();
		Request request = new Request.Builder().url(url).get().build();
		HttpClient.enqueue(request, callback);
		
	}
}
