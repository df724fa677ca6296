/*
 * Plays a chat video, downloading it first when it is not on disk. onCreate resolves localFilePath
 * as the file viewer does. If the file is present, it hides the loading layout and plays at once;
 * otherwise a background task fetches it and a UI-thread continuation follows. The static download
 * helper writes to a .part file and renames it into place, and the file viewer uses it too.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import bolts.Task;

/**
 * Plays a chat video, first fetching it into the chat folder with its progress shown.
 */
public class EaseShowVideoActivity extends BaseActivity {
    ProgressBar progressBar;
    View loadingLayout;
    String localFilePath;
    VideoView videoView;
    /**
     * Receives the percentages that download sends while the video is fetched.
     */
    final VideoProgressHandler progressHandler = new VideoProgressHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_showvideo_activity);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingLayout = findViewById(R.id.loading_layout);
        videoView = (VideoView) findViewById(R.id.videoView);
        String remotePath = AppUtils.getExtra("remotepath", String.class, getIntent());
        localFilePath = new File(remotePath).exists() ? remotePath : AppUtils.getChatFilePath(remotePath);
        if (new File(localFilePath).exists()) {
            loadingLayout.setVisibility(View.GONE);
            playVideo(localFilePath);
        } else {
            Task.callInBackground(new VideoLoadCallable(this, remotePath))
                    .continueWith(new VideoResetContinuation(this), Task.UI_THREAD_EXECUTOR);
        }
    }

    void downloadVideo(String path) throws IOException {
        download(path, new File(localFilePath), progressHandler);
    }

    void playVideo(String path) {
        videoView.setVideoPath(path);
        videoView.start();
    }

    /** Copies the server's file to the target, telling the handler the percentage done. */
    static void download(String url, File target, android.os.Handler progress) throws IOException {
        Response response = HttpClient.execute(new Request.Builder().url(url).build());
        // OkHttp reports -1 when the length is unknown, and then no progress is sent.
        long total = response.body().contentLength();
        // Writing to a .part file means the target appears only when it is complete, so the exists
        // checks in both viewers do not pick up a half-written file.
        File part = new File(target.getPath() + ".part");
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (progress != null && total > 0) {
                    // The multiplication happens before the division, in long arithmetic: 4,096 of
                    // 8,192 bytes gives 409,600 / 8,192 = 50.
                    progress.sendEmptyMessage((int) (done * 100 / total));
                }
            }
        }
        // A failed rename leaves the .part file behind and raises IOException.
        if (!part.renameTo(target)) {
            throw new IOException("cannot save " + target);
        }
    }
}
