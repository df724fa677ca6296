/*
 * Binds each document row and performs the row's two actions: opening a finished file with an
 * external viewer, or enqueuing its download. The local path comes from AppUtils.buildPicturePath
 * with the real name's last path segment and the format. Download, open and the click check in
 * DownloadClickListener all build it this same way, so they refer to one file. Download ids are
 * written to both the bean and Preferences so BranchLifeActivity can find them later.
 */
package com.alnevia.dtech.branch_life;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.branch_study.TxtBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;

import java.io.File;

class DownloadAdapter extends BaseListAdapter<TxtBean> {

    final BranchLifeActivity activity;

    DownloadAdapter(BranchLifeActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    /**
     * Keeps only the last path segment, so "a/b/c.pdf" yields "c.pdf"; null stays null.
     */
    private static String fileNameOf(String realName) {
        return realName == null ? null : new File(realName).getName();
    }

    /**
     * Text after the last dot, lower-cased for MimeTypeMap: "Report.PDF" gives "pdf", and a name
     * without a dot gives "".
     */
    private String extensionOf(String fileName) {
        int idx = fileName.lastIndexOf(".");
        return idx < 0 ? "" : fileName.substring(idx + 1, fileName.length()).toLowerCase();
    }

    void openDownloadedFile(TxtBean book) {
        String filePath = AppUtils.buildPicturePath(fileNameOf(book.getRealName()), book.getFormat());
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        String extension = extensionOf(book.getRealName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.setDataAndType(uri, mimeType);
        activity.startActivity(intent);
    }

    final void startDownload(TxtBean book) {
        String bookUrl = book.getFilePath();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bookUrl));
        request.setTitle(book.getRealName());
        String filePath = AppUtils.buildPicturePath(fileNameOf(book.getRealName()), book.getFormat());
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        // Media scanning and the completion notification are set only on API 11 and later, where
        // these calls exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // The id goes on the bean for this list and into Preferences under the bean's id, so
        // status lookups still work after the bean is reloaded without one.
        final long downloadId = activity.downloadManager.enqueue(request);
        book.setDownloadId(downloadId);
        Preferences.getDefault(context).putLong(book.getId(), downloadId);
    }

    @Override
    protected void bindItem(ViewHolder holder, TxtBean item) {
        holder.setText(R.id.tv_txtbook, item.getTitle());
        ImageView txt = (ImageView) holder.getView(R.id.im_txtbook);
        txt.setImageResource(activity.iconForFormat(item.getFormat()));
        holder.setText(R.id.tv_read_filename, item.getRealName());

        if (item.getFileSize() == null) {
            holder.setText(R.id.txt_size, "0K");
        } else {
            holder.setText(R.id.txt_size, item.getFileSize());
        }


        // A new listener is set on every bind, so a recycled row acts on its current item.
        holder.setOnClickListener(R.id.btn_down, new DownloadClickListener(this, item));
        Button btnDown = (Button) holder.getView(R.id.btn_down);
        activity.updateDownloadButton(item, btnDown);

    }
}
