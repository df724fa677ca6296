/*
 * Background step of the login chain: ends any earlier session, reads the saved platform settings
 * JSON from preferences and returns DPSDK_Login's code, or -1 when nothing is saved. The returned
 * Integer becomes the result that the UI-thread handler checks.
 */
package com.alnevia.dtech.dh.login;

import android.text.TextUtils;

import bolts.Continuation;
import bolts.Task;

import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.dh.DPInfoBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Login_Info_t;

class LoginRequestTask implements Continuation<Void, Integer> {

    final LoginManager manager;
    final boolean flag;

    LoginRequestTask(LoginManager manager, boolean flag) {
        this.manager = manager;
        this.flag = flag;
    }

    @Override
    public Integer then(Task<Void> task) throws Exception {
        return doLogin(task);
    }

    public Integer doLogin(final Task<Void> task) throws Exception {
        if (LoginManager.loginState != 0) {
            // Ends the previous session with timeout 30000 and clears the state before the new
            // attempt.
            IDpsdkCore.DPSDK_Logout(LoginManager.sdkParams.nReturnValue, 30000);
            LoginManager.loginState = 0;
        }

        String dpInfoJson = Preferences.getDefault(manager.context).getString("dpInfo");

        if (TextUtils.isEmpty(dpInfoJson)) {
            // Stops before any login call when no settings are saved.
            return -1;
        }

        // Malformed JSON throws here, leaving the task with an error and a null result.
        DPInfoBean dpInfoBean = AppUtils.gson.fromJson(dpInfoJson, DPInfoBean.class);

        Login_Info_t loginParams = new Login_Info_t();

        // String.getBytes uses the platform default charset for these fields.
        loginParams.szIp = dpInfoBean.getIp().getBytes();
        loginParams.nPort = dpInfoBean.getPort();
        // flag true takes the Xxxc user name and password, false the plain pair.
        loginParams.szUsername = flag ? dpInfoBean.getXxxcUserName().getBytes() : dpInfoBean.getUserName().getBytes();
        loginParams.szPassword = flag ? dpInfoBean.getXxxcPassWord().getBytes() : dpInfoBean.getPassWord().getBytes();
        loginParams.nProtocol = 2;

        LogUtil.log("jdoe", "do login : ---xxxx---------");

        return IDpsdkCore.DPSDK_Login(LoginManager.sdkParams.nReturnValue, loginParams, 30000);
    }

}
