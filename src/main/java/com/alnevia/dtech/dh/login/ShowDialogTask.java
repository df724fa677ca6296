/*
 * First step of the login chain: shows the shared manager's wait dialog and returns null so the
 * background login step can start.
 */
package com.alnevia.dtech.dh.login;

import java.util.concurrent.Callable;

class ShowDialogTask implements Callable<Void> {
    final LoginManager manager;

    ShowDialogTask(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public Void call() throws Exception {
        return showLoadingDialog();
    }

    public Void showLoadingDialog() throws Exception {
        manager.loadingDialog.show();
        return null;
    }
}
