/*
 * Receives the parsed message history requested by ChatMessageAdapter.loadMessages and converts
 * each DMessage into an EMMessage. It then replaces the adapter's list, asks the handler to jump
 * to the last row and tells the list to redraw.
 */
package com.alnevia.dtech.chat.ui;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.dtech.chat.body.DMessage;
import com.alnevia.dtech.chat.body.DMessage.DMessageHttp;
import com.alnevia.dtech.chat.body.EMMessage;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class MessageHttpCallback  extends TypedHttpCallback<DMessageHttp>{
	final ChatMessageAdapter adapter;
	MessageHttpCallback(ChatMessageAdapter adapter,Type type) {
		super(type);
		this.adapter=adapter;
	}

	@Override
	public void onStart(Request request) {
		
	}

	@Override
	public void onSuccess(Response response, DMessageHttp orgMsgHttp) {
		List<DMessage> orgMessageList = orgMsgHttp.getResponse();
		// A reply with no response list leaves the current messages untouched, while an empty list
		// replaces them with nothing.
		if (orgMessageList != null) {
			List<EMMessage> eList = new ArrayList<EMMessage>();
			for (DMessage orgMessage : orgMessageList) {
				EMMessage eMessage = DMessage.covert2EMMessage(orgMessage);
				eList.add(eMessage);
			}
			// The list is swapped before the what-1 message is queued, so the scroll reads the new
			// size.
			adapter.messages = eList;
			adapter.handler.sendMessage(adapter.handler.obtainMessage(1));
			adapter.notifyDataSetChanged();
		}
	}

}
