/*
 * Base for push-message notifiers. The static registerPush starts registration with the XG push
 * service, and uploadToken sends the resulting token with the logged-in user's id. Subclasses
 * implement handleMessage and call buildNotification. buildNotification wraps the target Intent in
 * a back stack, so a tap opens the target above its parent activities. The Context passed to the
 * constructor goes into a static field shared by every notifier, and the NotificationManager comes
 * from it.
 */
package com.alnevia.dtech.xgreceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushService;

public abstract class AbstractNotifier {

    /**
     * Static, so each new notifier overwrites it for all notifiers; the two static methods take
     * their own Context instead.
     */
    protected static Context appContext;
    protected NotificationManager notificationManager;

    protected AbstractNotifier(Context context) {
        appContext = context;
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void registerPush(Context context) {
        XGPushConfig.enableDebug(context, true);
        // 注册推送信息
        XGPushManager.registerPush(context, new PushRegisterCallback());
        context.startService(new Intent(context, XGPushService.class));
    }

    /**
     * 上传token
     */
    public static void uploadToken(String token, Context context) {
        // user_id comes from the stored login info, while package_name and phone_type are fixed
        // values sent with every upload.
        final UserVo user = UserVo.getLoginUserInfo(context);
        RequestBody body = new FormEncodingBuilder()
                .add("token", token)
                .add("user_id", user.getUserId())
                .add("package_name", "com.alnevia.dtech.yanbian")
                .add("phone_type", "1")
                .build();
        Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/synchronize/update_user.do").post(body).build();
        // The form POST is handed to HttpClient.enqueue; its only handling is
        // TokenUploadCallback's logging, so a failed upload is not retried here.
        HttpClient.enqueue(request, new TokenUploadCallback(HttpBaseBean.class));
    }

    public abstract void handleMessage(String msg);

    protected Notification buildNotification(String title, String contentText, Intent toChatIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext);
        builder.setAutoCancel(false);
        builder.setContentTitle(title);
        builder.setContentText(contentText);
        builder.setTicker(contentText);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setVibrate(new long[]{0, 100, 200, 300});
        builder.setDefaults(Notification.DEFAULT_ALL);
        // This later call wins over the earlier setAutoCancel(false), so tapping the notification
        // dismisses it.
        builder.setAutoCancel(true);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(appContext);
        // addParentStack adds the target activity's declared parent activities, so Back from the
        // opened screen goes to its parent instead of leaving the app.
        stackBuilder.addParentStack(toChatIntent.getComponent());
        stackBuilder.addNextIntent(toChatIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces
        // its extras with the latest ones.
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_ALL;
        return notification;
    }
}
