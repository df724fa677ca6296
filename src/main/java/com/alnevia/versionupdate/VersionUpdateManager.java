package com.alnevia.versionupdate;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.google.gson.JsonObject;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Asks the server for the newest version of the app. A newer one is offered for download; an
 * equal or older one is reported as up to date.
 */
public class VersionUpdateManager {
    private final Context context;

    public VersionUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * The server answers {result, data: {versionCode, versionName, description, downloadUrl}}.
     * activityClassName names the screen that asked.
     */
    public void checkUpdate(String url, final String activityClassName) {
        HttpClient.enqueue(new Request.Builder().url(url).get().build(), new TypedHttpCallback<JsonObject>(JsonObject.class) {
            @Override
            public void onSuccess(Response response, JsonObject result) {
                if (result == null || result.get("result").getAsInt() != 1) {
                    Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObject data = result.getAsJsonObject("data");
                if (data.get("versionCode").getAsInt() > currentVersionCode()) {
                    offer(data);
                } else {
                    Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Request request) {
                Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private int currentVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void offer(final JsonObject data) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + data.get("versionName").getAsString())
                .setMessage(data.get("description").getAsString())
                .setPositiveButton("下载", (dialog, which) -> download(data.get("downloadUrl").getAsString()))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
