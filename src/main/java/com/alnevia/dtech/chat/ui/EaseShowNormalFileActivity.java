/*
 * Opens a chat file. onCreate chooses the local file, a background task downloads it when it is
 * missing, and a continuation on the UI thread opens it. The file is remotepath itself when that
 * path exists on disk; otherwise it is the chat-folder path from AppUtils.getChatFilePath.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Bundle;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.chat.body.FileBody;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.io.File;
import java.io.IOException;

import bolts.Task;

/**
 * A chat file: fetched into the chat folder unless it is there already, then opened with the
 * app that shows its kind.
 */
public class EaseShowNormalFileActivity extends BaseActivity {
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_file);
        String remotePath = AppUtils.getExtra("remotepath", String.class, getIntent());
        FileBody body = new FileBody(AppUtils.getExtra("filename", String.class, getIntent()), remotePath);
        file = new File(remotePath).exists() ? new File(remotePath) : new File(AppUtils.getChatFilePath(remotePath));
        Task.callInBackground(new FileDownloadCallable(this, body))
                .continueWith(new OpenFileContinuation(this, body), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Does blocking network I/O, so it belongs on the background task. An existing file is reused,
     * and no progress is reported.
     */
    void downloadFile(FileBody body) throws IOException {
        if (!file.exists()) {
            EaseShowVideoActivity.download(body.getRemoteUrl(), file, null);
        }
    }
}
