/*
 * Watches the download provider for changes and turns each one into an empty message for the
 * fragment's handler, so progress labels update while a file downloads.
 */
package com.alnevia.dtech.branch_study;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * 功能说明:监听下载数据库变化，通知列表刷新
 */
class DownloadObserver extends ContentObserver {
  final TxtBookFragment fragment;

    public DownloadObserver(final TxtBookFragment fragment,final Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean selfChange) {
        fragment.downloadHandler.sendEmptyMessage(0);
    }
}
