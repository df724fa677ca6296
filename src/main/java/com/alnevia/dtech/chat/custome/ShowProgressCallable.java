/*
 * First step of the member load chain; it runs on the UI thread to show the activity's progress
 * dialog and returns null because the later steps need no value from it.
 */
package com.alnevia.dtech.chat.custome;

import java.util.concurrent.Callable;

class ShowProgressCallable implements Callable {

    final GroupDetailActivity activity;

    ShowProgressCallable(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return showProgress();
    }

    public Void showProgress() throws Exception {
        activity.progressDialog.show();
        return null;
    }

}
