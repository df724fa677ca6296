/*
 * Shows a paged list of documents whose row buttons download a file through the system
 * DownloadManager, or open it once the download is done. DownloadAdapter binds the rows and asks
 * this activity for icons, button labels and download status. Download ids are kept on the bean
 * and in Preferences under the bean's id. The receiver and content observer are registered in
 * onCreate and removed in onDestroy; both post to downloadHandler, which redraws the list so
 * labels follow download progress.
 */
package com.alnevia.dtech.branch_life;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.branch_study.TxtBean;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 文本下载
 */

@SuppressWarnings("unchecked")
public class BranchLifeActivity extends PagedListActivity<TxtBean> {

    /**
     * Assigned in onCreate; every status query and enqueue goes through it, so it is null before
     * then.
     */
    DownloadManager downloadManager = null;
    /**
     * Built with the activity on the main thread, so its messages run there, where the list may be
     * redrawn.
     */
    Handler downloadHandler = new MessageHandler(this);// 下载状态变化时刷新列表

    private BroadcastReceiver downloadReceiver = new DownloadReceiver(this);//文件下载监听广播
    /**
     * Registered with a null handler, so its callbacks arrive off the main thread; it only
     * forwards them to downloadHandler.
     */
    private DownloadObserver downloadObserver;

    @Override
    protected void onLoadFailed(Throwable t) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/queryBelmList.do";
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
    }

    @Override
    protected int getItemLayout() {
        return R.layout.txt_book;
    }

    /**
     * DownloadAdapter binds every row, reading icons, labels and downloadManager from this
     * activity.
     */
    @Override
    protected BaseAdapter createAdapter() {
        return new DownloadAdapter(this, this, getItemLayout());
    }

    @Override
    protected TypeToken getResponseType() {
        return new BeanListTypeToken();
    }

    @Override
    protected void bindItem(ViewHolder holder, TxtBean item) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.title_zbsh));

        // The observer is registered with descendants included, so it hears about changes to
        // single download rows while a download runs, not just on completion.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        downloadObserver = new DownloadObserver(this, null);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, downloadObserver);

    }


    @Override
    protected void onItemClicked(int position, TxtBean item) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregisterReceiver(downloadReceiver);
        getContentResolver().unregisterContentObserver(downloadObserver);
    }

    /**
     * Returns the download's COLUMN_STATUS, or -1 when no id is found on the bean or in
     * Preferences, or when the manager has no row for that id.
     */
    int queryDownloadStatus(TxtBean entity) {
        int downloadStatus = -1;
        long downloadId = entity.getDownloadId();

        if (downloadId <= 0) {
            downloadId = Preferences.getDefault(this).getLong(entity.getId());
            if (downloadId <= 0) {
                return downloadStatus;
            }
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        }
        if (cursor != null) {
            cursor.close();
        }
        return downloadStatus;
    }


    /**
     * Looks up the id the same way queryDownloadStatus does and labels the button from the
     * download state; no id, no row, or a pending status keep the not-downloaded label.
     */
    void updateDownloadButton(TxtBean entity, Button btnDown) {
        // A recycled row starts from the label of a document not downloaded.
        btnDown.setText(R.string.down);
        long downloadId = entity.getDownloadId();

        if (downloadId <= 0) {
            downloadId = Preferences.getDefault(this).getLong(entity.getId());
            if (downloadId <= 0) {
                return;
            }
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // A failed download also loses its stored id, so later lookups for this item, when the
            // bean carries none, read it as never downloaded.
            if (status == DownloadManager.STATUS_FAILED) {
                btnDown.setText(R.string.down_break_success);
                Preferences.getDefault(this).remove(entity.getId());
            } else {
                int fileSizeIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int bytesDLIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int fileSize = cursor.getInt(fileSizeIdx);
                int bytesDL = cursor.getInt(bytesDLIdx);
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        btnDown.setText(R.string.down);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        btnDown.setText(R.string.down_break_success);
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        Log.e("wjl", fileSize + "---------------------fileSize");
                        Log.e("wjl", bytesDL + "---------------------bytesDL");
                        // 100L keeps the product in long: 30,000,000 bytes times 100 would
                        // overflow an int. A total of zero or less, as before the size is known,
                        // gives 0; 512 of 2,048 bytes gives 25%.
                        int progress = fileSize > 0 ? (int) (bytesDL * 100L / fileSize) : 0;
                        btnDown.setText(progress + "%");

                        // At 100% the open label replaces the percentage even before the status
                        // turns successful.
                        if (progress == 100) {
                            btnDown.setText(R.string.open);
                        }
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        btnDown.setText(R.string.open);
                        break;

                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
    }


    /**
     * Exact, case-sensitive extension match, so "PDF" gets no icon; unknown formats return 0, and
     * format must not be null.
     */
    public int iconForFormat(String format) {
        int code = R.drawable.icon_word;
        if (format.equals("txt")) {
            code = R.drawable.icon_txt;
        } else if (format.equals("pdf")) {
            code = R.drawable.icon_pdf;
        } else if (format.equals("doc")) {
            code = R.drawable.icon_word;
        } else if (format.equals("xlsx")) {
            code = R.drawable.icon_excel;
        } else if (format.equals("xls")) {
            code = R.drawable.icon_excel;
        } else if (format.equals("ppt")) {
            code = R.drawable.icon_ppt;
        } else if (format.equals("pptx")) {
            code = R.drawable.icon_ppt;
        } else if (format.equals("flv")) {
            code = R.drawable.icon_audio;
        } else if (format.equals("docx")) {
            code = R.drawable.icon_word;
        } else {
            code = 0;
        }
        return code;
    }


}
