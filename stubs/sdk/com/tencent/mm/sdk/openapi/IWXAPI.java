/*
 * Stand-in for the WeChat open SDK (a sign-in and sharing service that cannot be had here): the
 * handle the app registers with, sends share requests through and hands WeChat's callbacks to.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
