/*
 * Binds document rows and carries out their download and open actions. bindItem fills in the
 * title, icon, name and size, attaches a DownloadButtonListener, and lets the fragment label the
 * button from the download manager's state. downloadFile enqueues the file with the fragment's
 * DownloadManager and records the id both on the bean and in Preferences under the document id,
 * where the fragment's lookups fall back to it. openFile and downloadFile build the same local
 * path from the file part of the real name and the format.
 */
package com.alnevia.dtech.branch_study;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;

import java.io.File;

/**
 * 功能说明:文字教材列表适配器，负责文件的下载与打开
 */
 class TxtBookAdapter extends BaseListAdapter<TxtBean> {
    final TxtBookFragment fragment;

    TxtBookAdapter(final TxtBookFragment fragment, final Context context, final int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    /** The file name of a document's real name; a document without one has none. */
    static String fileNameOf(String realName) {
        // Example: "docs/plan.pdf" gives "plan.pdf", and a name with no separator comes back
        // unchanged.
        return realName == null ? null : new File(realName).getName();
    }

    /**
     * Returns the lower-cased text after the last dot: "Plan.PDF" gives "pdf", and "notes" gives
     * an empty string.
     */
    private String getFileExtension(String file) {
        String str = "";
        int i = file.lastIndexOf(".");
        if (i < 0)
            str = "";
        else
            str = file.substring(i + 1, file.length()).toLowerCase();
        return str;
    }

    void openFile(TxtBean p) {
        String fileName = AppUtils.buildPicturePath(fileNameOf(p.getRealName()), p.getFormat());
        File file = new File(fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        // An extension that MimeTypeMap does not know yields a null type, so the intent carries
        // the file URI with no MIME type.
        String ext = getFileExtension(p.getRealName() == null ? fileName : p.getRealName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        intent.setDataAndType(uri, type);
        fragment.startActivity(intent);
    }

    final void downloadFile(final TxtBean p) {
        String remoteUri = p.getFilePath();
        Uri uri = Uri.parse(remoteUri);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(p.getRealName());
        // This destination must match the path that openFile and DownloadButtonListener check, or
        // a finished download would never be found.
        Uri dest = Uri.fromFile(new File(AppUtils.buildPicturePath(fileNameOf(p.getRealName()), p.getFormat())));
        request.setDestinationUri(dest);
        // The media-scanner and notification-visibility calls are only made on Honeycomb or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // enqueue returns at once with the new id, while the system service carries out the
        // transfer.
        long did = fragment.downloadManager.enqueue(request);
        p.setDownloadId(did);
        Preferences pn = Preferences.getDefault(fragment.getActivity());
        // Saving the id under the document id lets the fragment find the download for a bean whose
        // own id is 0 or less.
        pn.putLong(p.getId(), did);
    }

    @Override
    protected void bindItem(ViewHolder holder, TxtBean p) {
        holder.setText(R.id.tv_txtbook, p.getTitle());
        ImageView im_book_icon = (ImageView) holder.getView(R.id.im_txtbook);
        im_book_icon.setImageResource(fragment.getFileIcon(p.getFormat()));
        holder.setText(R.id.tv_read_filename, p.getRealName());
        // A missing size is shown as "0K".
        if (p.getFileSize()==null){
        holder.setText(R.id.txt_size, "0K");
        }else
            holder.setText(R.id.txt_size,p.getFileSize());
        // A new listener on each bind ties the button to the bean being bound now, even when the
        // row view is reused.
        holder.setOnClickListener(R.id.btn_down, new DownloadButtonListener(this,p));
        Button button = (Button) holder.getView(R.id.btn_down);
        // Runs after the listener is set; the fragment first resets the label and then applies the
        // download state.
        fragment.updateDownloadButton(p, button);
    }
}
