/*
 * Runs the DPSDK platform login as a three-step Bolts chain: show the wait dialog on the calling
 * thread, log in on a background thread, then on the UI thread close the dialog and, on success,
 * open the group tree screen. One shared instance creates the SDK when it is constructed. The SDK
 * handle, the create result and the login state sit in static fields that the login tasks in this
 * package read and write directly.
 */
package com.alnevia.dtech.dh.login;

import android.content.Context;
import android.os.Bundle;

import bolts.Task;

import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.dh.groupTree.GroupTreeActivity;
import com.alnevia.dtech.util.AppUtils;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;

public class LoginManager {

    Context context;

    private static LoginManager instance;
    /**
     * Holds DPSDK_Create's return value; the login, logout and callback calls in this package pass
     * sdkParams.nReturnValue instead.
     */
    public static int sdkHandle = 0;
    /**
     * Set to 1 only after a login that returned 0, and back to 0 on failure or before a new
     * attempt.
     */
    public static long loginState = 0;
    /**
     * Filled by DPSDK_Create; its nReturnValue is the handle used for login, logout, compress type
     * and the status callback.
     */
    static Return_Value_Info_t sdkParams = new Return_Value_Info_t();
    WaitDialog loadingDialog;

    /**
     * Keeps one shared instance, with the screen of the latest call: it shows the dialog and starts
     * the tree, which an earlier screen that has finished could not.
     */
    public static LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        } else if (instance.context != context) {
            instance.context = context;
            instance.loadingDialog = WaitDialog.create(context);
        }
        return instance;
    }

    private LoginManager(Context context) {
        this.context = context;
        loadingDialog = WaitDialog.create(context);

        // Runs once per process, because the constructor runs only while instance is null.
        sdkHandle = IDpsdkCore.DPSDK_Create(1, sdkParams);
        IDpsdkCore.DPSDK_SetDPSDKStatusCallback(sdkParams.nReturnValue, new StatusCallback(this));
    }


    public static int getSessionId() {
        // Example: loginState 1 with nReturnValue 5 gives 5, and loginState 0 gives 0 whatever the
        // handle.
        return loginState == 1 ? sdkParams.nReturnValue : 0;
    }

    public void login(final String title, final boolean flag) {
        // continueWith runs each step after the previous one even if it threw; flag picks the
        // credential pair and title reaches the group tree screen.
        Task.call(new ShowDialogTask(this))
                .continueWith(new LoginRequestTask(this, flag), Task.BACKGROUND_EXECUTOR)
                .continueWith(new LoginResultHandler(this, title), Task.UI_THREAD_EXECUTOR);
    }


    public void openGroupTree(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        AppUtils.startActivity(context, GroupTreeActivity.class, bundle);
    }

}
