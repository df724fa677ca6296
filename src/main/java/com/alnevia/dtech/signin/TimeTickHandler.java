package com.alnevia.dtech.signin;

import android.os.Handler;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

class TimeTickHandler extends Handler {

    final SignHeaderView activity;

    TimeTickHandler(SignHeaderView activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        activity.timeView.setText(df.format(new Date()));
        super.handleMessage(msg);
    }
}
