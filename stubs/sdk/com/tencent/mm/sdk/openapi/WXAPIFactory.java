/*
 * Stand-in for the WeChat open SDK's factory. The handle keeps the registered app id and the
 * requests sent (no WeChat app is here to take them), and turns an intent carrying "errCode" into
 * a response for the handler.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {

    public static class Api implements IWXAPI {
        public final List<BaseReq> sent = new ArrayList<>();
        final String appId;
        String registered;

        Api(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            registered = id;
            return id != null && id.equals(appId);
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Requests are only kept in sent, and the answer is always true; the real SDK hands
            // them on to the WeChat app, and its answer is false when they cannot be sent.
            sent.add(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra("errCode")) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra("errCode", 0);
            resp.errStr = intent.getStringExtra("errStr");
            handler.onResp(resp);
            return true;
        }
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(appId);
    }
}
