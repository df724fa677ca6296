/*
 * Fills the file bubble of ChatRowView with the body's name, its size through FileSizeFormatter
 * and a downloaded state; the content layout is ease_row_file.
 */
package com.alnevia.dtech.chat.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.FileBody;
import com.alnevia.dtech.chat.ui.ChatMessageAdapter;
import com.alnevia.dtech.chat.utils.FileSizeFormatter;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.io.File;

public class FileChatRow extends ChatRowView {

    public FileChatRow(Context context, EMMessage message, int position, ChatMessageAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.ease_row_file;
    }

    @Override
    protected void onSetUpView() {
        FileBody body = (FileBody) message.getBody();
        ((TextView) findViewById(R.id.tv_file_name)).setText(body.getFileName());
        ((TextView) findViewById(R.id.tv_file_size)).setText(FileSizeFormatter.format(body.getFileSize()));
        // Counts as downloaded when the body has a local path, without checking that file, or when
        // the file that AppUtils.getChatFilePath derives from the remote URL exists.
        boolean here = body.getLocalPath() != null || new File(AppUtils.getChatFilePath(body.getRemoteUrl())).exists();
        ((TextView) findViewById(R.id.tv_file_state)).setText(here ? R.string.Have_downloaded : R.string.Did_not_download);
    }
}
