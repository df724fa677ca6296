/*
 * Stand-in for the WeChat open SDK's factory: hands out a handle that keeps the registered app id.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return registered != null && registered.equals(appId);
            }
        };
    }
}
