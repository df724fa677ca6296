/*
 * Runs on the Timer's thread and only posts message 100 to the header's handler, so the clock text
 * is set on the handler's thread.
 */
package com.alnevia.dtech.signin;

import java.util.TimerTask;

class TimeTickTask extends TimerTask {

    final SignHeaderView header;

    TimeTickTask(SignHeaderView header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.uiHandler.sendEmptyMessage(100);
    }
}
