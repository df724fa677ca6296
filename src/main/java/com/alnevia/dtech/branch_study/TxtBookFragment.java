/*
 * Lists downloadable documents and keeps each row's button in step with the system
 * DownloadManager. onCreate registers a download-complete receiver and a content observer on the
 * downloads provider. Both send an empty message to downloadHandler, which redraws the list, and
 * every redraw calls updateDownloadButton to relabel buttons from the manager's status and byte
 * counts. A document's download id is read from the bean first and then from Preferences under the
 * document id. onDestroy unregisters both listeners.
 */
package com.alnevia.dtech.branch_study;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.alnevia.base.PagedListFragment;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 功能说明:文字教材列表界面
 */
public class TxtBookFragment extends PagedListFragment<TxtBean> implements View.OnClickListener {

    private DownloadObserver downloadObserver;
    /**
     * Set in onCreate; the adapter's downloadFile and both status queries use it, so none of them
     * may run before onCreate.
     */
    DownloadManager downloadManager = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // downloadReceiver is a field initializer, so it already exists when onCreate runs.
        getActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // With a null handler, onChange is called on a binder thread, which is why the observer
        // routes the refresh through downloadHandler.
        downloadObserver = new DownloadObserver(this, null);
        downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // Passing true also reports changes under any single download's URI below this one.
        getActivity().getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, downloadObserver);
    }

    @Override
    public void onClick(final View v) {

    }

    @Override
    protected TypeToken getResponseType() {
        return new TxtBeanListTypeToken(this);
    }

    @Override
    protected void addRequestParams(final HttpUrl.Builder builder) {
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getPictureList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected int getItemLayout() {
        // The adapter built in createAdapter is given R.layout.txt_book directly.
        return 0;
    }

    /**
     * Maps a format string to an icon: doc and docx share the Word icon, xls and xlsx the Excel
     * icon, ppt and pptx the PPT icon, and flv the audio icon. Matching is exact and
     * case-sensitive, so "PDF" or any unlisted format returns 0.
     */
    public int getFileIcon(String ext) {
        int id = R.drawable.icon_word;
        if (ext.equals("txt")) {
            id = R.drawable.icon_txt;
        }
        else if (ext.equals("pdf")) {
            id = R.drawable.icon_pdf;
        }
        else if (ext.equals("doc")) {
            id= R.drawable.icon_word;
        }
        else if (ext.equals("xlsx")) {
            id= R.drawable.icon_excel;
        }
        else if (ext.equals("xls")) {
            id= R.drawable.icon_excel;
        }
        else if (ext.equals("ppt")) {
            id = R.drawable.icon_ppt;
        }
        else if (ext.equals("pptx")) {
            id = R.drawable.icon_ppt;
        }
        else if (ext.equals("flv")) {
            id = R.drawable.icon_audio;
        }else if (ext.equals("docx")) {
            id= R.drawable.icon_word;
        }
        else {
            id = 0;
        }


        return id;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // The adapter keeps this fragment so it can reach downloadManager, getFileIcon,
        // startActivity and the button update.
        return new TxtBookAdapter(this, getContext(), R.layout.txt_book);
    }

    @Override
    protected void bindItem(ViewHolder holder, TxtBean p) {

    }

    private BroadcastReceiver downloadReceiver = new DownloadReceiver(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners were registered on the activity in onCreate and hold this fragment, so
        // both are removed here.
        getActivity().unregisterReceiver(downloadReceiver);
        getActivity().getContentResolver().unregisterContentObserver(downloadObserver);
    }

    /**
     * No Looper is passed, so the handler uses the looper of the thread that constructs the
     * fragment.
     */
    Handler downloadHandler = new DownloadHandler(this);

    /*
        获取下载状态
     */
    int getDownloadStatus(TxtBean p) {
        // -1 means no known download: no id on the bean or in Preferences, or no row in the
        // manager for that id.
        int status = -1;
        long did = p.getDownloadId();
        // A bean id of 0 or less falls back to the id that downloadFile saved under the document
        // id.
        if (did <= 0) {
            Preferences pn = Preferences.getDefault(getActivity());
            did = pn.getLong(p.getId());
            if (did <= 0)
                return status;
        }

        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(did);
        Cursor c = downloadManager.query(q);
        if (c != null && c.moveToFirst())
            status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        else
            status = -1;
        // The cursor is closed on every path that gets one, including an empty result.
        if (c != null)
            c.close();
        return status;
    }

    void updateDownloadButton(TxtBean p, Button button) {
        // A recycled row starts from the label of a document not downloaded.
        button.setText(R.string.down);
        long did = p.getDownloadId();
        if (did <= 0) {
            Preferences pn = Preferences.getDefault(getActivity());
            did = pn.getLong(p.getId());
            if (did <= 0)
                return;
        }

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(did);

        Cursor c = downloadManager.query(query);

        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // A failed download shows the failure label and its saved id is removed, so a bean
            // that lacks its own id later shows the plain download label.
            if (status == DownloadManager.STATUS_FAILED) {
                button.setText(R.string.down_break_success);
                Preferences pn = Preferences.getDefault(getActivity());
                pn.remove(p.getId());
                c.close();
                return;
            }

            int fileSizeIdx = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int bytesDLIdx = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);

            // The total size is -1 while still unknown, and the percent check below treats that as
            // 0%.
            int fileSize = c.getInt(fileSizeIdx);
            int bytesDL = c.getInt(bytesDLIdx);
            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                    Log.e("trace", fileSize + "---------------------fileSize");
                    Log.e("trace", bytesDL + "---------------------bytesDL");
                    // Example: 512000 of 2048000 bytes gives 512000*100/2048000 = 25, shown as
                    // "25%"; multiplying by 100L keeps the product from overflowing int.
                    int percent = fileSize > 0 ? (int) (bytesDL * 100L / fileSize) : 0;
                    button.setText(percent + "%");
                    // A running download that has reached 100% already shows the open label.
                    if (percent == 100) {
                        button.setText(R.string.open);
                    }
                    break;
                // A paused download shows the plain label, and a tap then enqueues a fresh
                // request, because only STATUS_SUCCESSFUL makes the listener open the file.
                case DownloadManager.STATUS_PAUSED:
                    button.setText(R.string.down);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    button.setText(R.string.open);
                    break;
                case DownloadManager.STATUS_FAILED:
                    button.setText(R.string.down_break_success);
                    break;
                default:
                    break;
            }
        }
        // Closes the cursor when no row was found or the status was not a failure; the failure
        // path closed it before returning.
        if (c != null)
            c.close();
    }

}
