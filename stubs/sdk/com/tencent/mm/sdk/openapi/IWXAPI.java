/*
 * Stand-in for the WeChat open SDK (a sign-in and sharing service that cannot be had here): the
 * handle the app registers with.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}
