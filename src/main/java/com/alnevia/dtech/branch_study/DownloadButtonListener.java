/*
 * Handles a tap on a document row's button: when the download manager reports success for the
 * document and the local file exists, it opens the file, and otherwise it asks the adapter to
 * enqueue a new download.
 */
package com.alnevia.dtech.branch_study;

import android.app.DownloadManager;
import android.view.View;

import com.alnevia.dtech.util.AppUtils;

import java.io.File;

/**
 * 功能说明:下载按钮点击，已下载完成则打开文件，否则开始下载
 */
class DownloadButtonListener implements View.OnClickListener {
  final   TxtBookAdapter adapter;
   final TxtBean bean;

    DownloadButtonListener(final TxtBookAdapter adapter, final TxtBean bean) {

        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(final View v) {
        // The path is built the same way as in the adapter's openFile and downloadFile, so this
        // check finds the exact file a download writes.
        String filename = AppUtils.buildPicturePath(TxtBookAdapter.fileNameOf(bean.getRealName()), bean.getFormat());
        File docFile = new File(filename);
        int status = adapter.fragment.getDownloadStatus(bean);
        if (status == DownloadManager.STATUS_SUCCESSFUL && docFile.exists()) {
            // 打开文件
            adapter.openFile(bean);
        } else
            adapter.downloadFile(bean);

    }
}
