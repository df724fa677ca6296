/*
 * Broadcast receiver that connects the XG push SDK to the notifier classes. A registration result
 * hands its token to AbstractNotifier.uploadToken. A non-empty pass-through text message goes to
 * the MessageNotifier singleton. Unregister, tag, and the SDK's notification-shown and
 * notification-clicked events are ignored.
 */
package com.alnevia.dtech.xgreceiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * 信鸽推送消息接收器
 */
public class XGMessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int error,
                                 XGPushRegisterResult message) {
        String token = message.getToken();
        Log.e("PushLog", "token received");
        // The error argument is not read; the token from the result is uploaded as it is.
        AbstractNotifier.uploadToken(token, context);
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String content = message.getContent();
        // TextUtils.isEmpty is true for both null and "", so neither reaches JSON parsing.
        if (!TextUtils.isEmpty(content)) {
            // The receiver's context is passed each time, but the singleton keeps only the first
            // context it got.
            MessageNotifier.getInstance(context).handleMessage(content);
        }
    }

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult result) {

    }

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {

    }

}
