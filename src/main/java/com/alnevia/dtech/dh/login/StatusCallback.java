package com.alnevia.dtech.dh.login;

import com.dh.DpsdkCore.aa;

/**
 * Holds the manager that registered it in LoginManager's constructor.
 */
class StatusCallback implements aa {

    final LoginManager manager;

    StatusCallback(LoginManager manager) {
        this.manager = manager;
    }

}
