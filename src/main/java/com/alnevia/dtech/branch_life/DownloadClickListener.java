/*
 * Row button click: opens the document when its download succeeded and the file is still on disk,
 * otherwise starts a new download.
 */
package com.alnevia.dtech.branch_life;

import android.app.DownloadManager;
import android.view.View;

import com.alnevia.dtech.branch_study.TxtBean;
import com.alnevia.dtech.util.AppUtils;

import java.io.File;

//文件下载点击监听
class DownloadClickListener implements View.OnClickListener {

    final DownloadAdapter adapter;
    final TxtBean bean;

    DownloadClickListener(DownloadAdapter adapter, TxtBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        String realName = bean.getRealName();
        // Same path rule as DownloadAdapter.
        String filePath = AppUtils.buildPicturePath(realName == null ? null : new File(realName).getName(), bean.getFormat());
        File file = new File(filePath);
        // Both checks are needed: a successful download whose file was deleted is downloaded
        // again.
        if (adapter.activity.queryDownloadStatus(bean) == DownloadManager.STATUS_SUCCESSFUL && file.exists()) {
            adapter.openDownloadedFile(bean);
        } else {
            adapter.startDownload(bean);
        }

    }
}
