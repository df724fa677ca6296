/*
 * Receives one page of history requested by MessageRefreshListener, converts each entry with
 * DMessage.covert2EMMessage and puts the page at the head of the adapter's list. It shares the
 * fragment's loadingMore flag, which blocks a second pull while a request runs, and the page
 * counter that MessageRefreshListener adds one to.
 */
package com.alnevia.dtech.chat.ui;

import android.widget.Toast;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.dtech.chat.body.DMessage;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts an older page of messages above the ones shown.
 */
class LoadMessagesCallback extends TypedHttpCallback<DMessage.DMessageHttp> {
    final EaseChatFragment chatFragment;
    /** The oldest page shown; page 0 holds the newest messages. */
    int page;

    LoadMessagesCallback(EaseChatFragment chatFragment, Type type) {
        super(type);
        this.chatFragment = chatFragment;
    }

    @Override
    public void onSuccess(Response response, DMessage.DMessageHttp result) {
        // Runs first, so the flag and the spinner are reset on the empty path and the filled path
        // alike.
        done();
        if (result == null || result.getResponse() == null || result.getResponse().isEmpty()) {
            Toast.makeText(chatFragment.getActivity(), R.string.no_more_messages, Toast.LENGTH_SHORT).show();
            return;
        }
        ChatMessageAdapter adapter = (ChatMessageAdapter) chatFragment.listView.getAdapter();
        List<EMMessage> older = new ArrayList<>();
        for (DMessage dMessage : result.getResponse()) {
            older.add(DMessage.covert2EMMessage(dMessage));
        }
        adapter.messages.addAll(0, older);
        adapter.notifyDataSetChanged();
        // Selecting the last inserted row keeps the previous top message just below the view's
        // top: with 20 rows loaded, row 19 is selected.
        chatFragment.listView.setSelection(older.size() - 1);
        page++;
    }

    @Override
    public void onFailure(Request request) {
        done();
    }

    private void done() {
        chatFragment.loadingMore = false;
        chatFragment.swipeRefreshLayout.setRefreshing(false);
    }
}
