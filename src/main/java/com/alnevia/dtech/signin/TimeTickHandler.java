/*
 * Receives the header's per-second tick messages and writes the current time as HH:mm:ss into its
 * time view. Any message content is ignored.
 */
package com.alnevia.dtech.signin;

import android.os.Handler;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimeTickHandler extends Handler {

    final SignHeaderView header;

    TimeTickHandler(SignHeaderView header) {
        this.header = header;
    }

    @Override
    public void handleMessage(Message msg) {
        // A new formatter is made for each tick. The time is read when the message is handled, not
        // when it was sent.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        header.timeView.setText(df.format(new Date()));
        super.handleMessage(msg);
    }
}
