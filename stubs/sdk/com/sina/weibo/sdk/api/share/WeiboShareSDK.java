/*
 * Stand-in for the Sina Weibo share SDK (a sharing service that cannot be had here). The Weibo
 * app counts as there when the package manager has com.sina.weibo; then the handle reports the
 * multi-message level, keeps each request sent (the app itself is not here to take it) and turns
 * a response intent's code into the handler's BaseResponse. Without the app nothing is supported.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class WeiboShareSDK {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    /** The support level from which a WeiboMultiMessage is taken. */
    public static final int MULTI_MESSAGE_API = 10351;
    /** Extras of the intent with which the Weibo app answers a request. */
    public static final String RESPONSE_CODE = "_weibo_resp_errcode";
    public static final String RESPONSE_MESSAGE = "_weibo_resp_errstr";

    public static class Api implements IWeiboShareAPI {
        public final List<BaseRequest> sent = new ArrayList<>();
        final Context context;
        /**
         * Kept but never used here, while the SDK sends the app key with each request so Weibo can
         * tell which app is sharing.
         */
        final String appKey;

        Api(Context context, String appKey) {
            this.context = context;
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            return isWeiboAppSupportAPI();
        }

        @Override
        public boolean isWeiboAppSupportAPI() {
            try {
                context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public int getWeiboAppSupportAPI() {
            return isWeiboAppSupportAPI() ? MULTI_MESSAGE_API : -1;
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            if (!isWeiboAppSupportAPI()) {
                return false;
            }
            sent.add(request);
            return true;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            if (intent == null || !intent.hasExtra(RESPONSE_CODE)) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = intent.getIntExtra(RESPONSE_CODE, 0);
            response.errMsg = intent.getStringExtra(RESPONSE_MESSAGE);
            handler.onResponse(response);
            return true;
        }
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new Api(context, appKey);
    }
}
