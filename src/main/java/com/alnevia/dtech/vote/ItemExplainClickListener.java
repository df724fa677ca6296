package com.alnevia.dtech.vote;

import android.content.Intent;
import android.view.View;

/**
 * Opens VoteExplainItemActivity with the tapped item's content text, passed as the "content"
 * extra.
 */
class ItemExplainClickListener
        implements View.OnClickListener {
    final SelectItemAdapter adapter;
    /**
     * Fixed when bindItem builds the listener, so each title always opens its own item rather than
     * whichever row the view shows later.
     */
    final SelectBean bean;

    ItemExplainClickListener(SelectItemAdapter adapter, SelectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, VoteExplainItemActivity.class);
        intent.putExtra("content", bean.getContent());
        adapter.activity.startActivity(intent);
    }
}
