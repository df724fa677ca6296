/*
 * Gson type token for List<ConversionBean>, so the paged list can deserialize the chat-list
 * response into rows.
 */
package com.alnevia.dtech.chat;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ConversionListTypeToken extends TypeToken<List<ConversionBean>>{
	final ConversionListActivity activity;
	
	ConversionListTypeToken(ConversionListActivity activity) {
		this.activity = activity;
	}
}
