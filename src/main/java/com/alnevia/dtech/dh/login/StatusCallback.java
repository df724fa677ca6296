package com.alnevia.dtech.dh.login;

import com.dh.DpsdkCore.fDPSDKStatusCallback;

/**
 * Holds the manager that registered it in LoginManager's constructor.
 */
class StatusCallback implements fDPSDKStatusCallback {

    final LoginManager manager;

    StatusCallback(LoginManager manager) {
        this.manager = manager;
    }

    /** Told of platform connection changes; nothing here depends on them. */
    @Override
    public void invoke(int nPDLLHandle, int nStatus) {
    }

}
