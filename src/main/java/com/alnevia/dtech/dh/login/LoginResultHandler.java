package com.alnevia.dtech.dh.login;

import android.util.Log;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import com.alnevia.common.util.LogUtil;
import com.dh.DpsdkCore.IDpsdkCore;

class LoginResultHandler implements Continuation<Integer, Object> {

    final LoginManager manager;
    final String title;

    LoginResultHandler(LoginManager manager, String title) {
        this.manager = manager;
        this.title = title;
    }

    @Override
    public Object then(Task<Integer> task) throws Exception {
        return onLoginResult(task);
    }

    /**
     * Result 0 sets the compress type, marks the session logged in and opens the group tree. Any
     * other code, including -1 for missing settings, or none, shows a toast and clears loginState.
     */
    public Void onLoginResult(final Task<Integer> task) throws Exception {
        // Dismissed first so the dialog closes on both success and failure.
        manager.loadingDialog.dismiss();
        LogUtil.log("jdoe", "task.getResult()------------" + task.getResult());
        // A login step that threw leaves no result, which is a failure too.
        if (task.getResult() != null && task.getResult() == 0) {
            Log.d("DpsdkLogin success:", "" + task.getResult());
            IDpsdkCore.DPSDK_SetCompressType(LoginManager.sdkParams.nReturnValue, 0);
            LoginManager.loginState = 1;
            manager.openGroupTree(title);
        } else {
            Log.d("DpsdkLogin failed:", "" + task.getResult());
            Toast.makeText(manager.context, "login failed" + task.getResult(), Toast.LENGTH_SHORT).show();
            LoginManager.loginState = 0;
        }
        return null;
    }
}
