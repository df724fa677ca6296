/*
 * Turns the answer to a send request into the message's outcome. A result of 1 hands the message
 * to the fragment's markCreated, and anything else takes the same path as a transport failure.
 */
package com.alnevia.dtech.chat.ui;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.dtech.chat.body.EMMessage;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

/**
 * The server's answer to a sent message: accepted, the conversation is reloaded with it; refused or
 * lost, the message is marked as failed.
 */
class SendMessageCallback extends TypedHttpCallback<HttpBaseBean> {
    final EaseChatFragment chatFragment;
    final EMMessage message;

    SendMessageCallback(EaseChatFragment chatFragment, Type type, EMMessage message) {
        super(type);
        this.chatFragment = chatFragment;
        this.message = message;
    }

    @Override
    public void onSuccess(Response response, HttpBaseBean result) {
        if (result != null && result.getResult() == 1) {
            chatFragment.markCreated(message);
        } else {
            // A refused or empty answer reuses onFailure, so both kinds of failure end the same
            // way.
            onFailure(response.request());
        }
    }

    @Override
    public void onFailure(Request request) {
        message.status = EMMessage.Status.FAIL;
        // Redraws the visible rows so that ChatRowView shows msg_status for the failed message.
        chatFragment.messageList.getListView().invalidateViews();
    }
}
