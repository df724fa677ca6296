/*
 * Redraws the document list whenever any message arrives, whatever its code; the redraw rebinds
 * every row, which reads the download state again.
 */
package com.alnevia.dtech.branch_study;

import android.os.Handler;
import android.os.Message;

/**
 * 功能说明:下载状态变化时刷新列表
 */
class DownloadHandler extends Handler {
  final   TxtBookFragment fragment;

    DownloadHandler(final TxtBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.adapter.notifyDataSetChanged();
    }
}
