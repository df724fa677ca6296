/*
 * Refreshes the activity's list on any message, ignoring its contents, so row buttons are re-bound
 * with current download state.
 */
package com.alnevia.dtech.branch_life;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {

    final BranchLifeActivity activity;

    MessageHandler(BranchLifeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.adapter.notifyDataSetChanged();

    }
}
