/*
 * Adapts the generic chat fragment to this app. It decides group chat from its arguments and adds
 * video and file entries to the attach menu. It turns their results into outgoing messages: a
 * recorded video gets a JPEG thumbnail and a length in seconds before sendVideo. The bus
 * subscription lasts from onResume to onPause, so only a visible chat reacts to pushes. A push for
 * this conversation reloads the list; one for any other goes to MessageNotifier.
 */
package com.alnevia.dtech.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.alnevia.base.UriUtils;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.chat.utils.ChatFileManager;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.xgreceiver.MessageNotifier;
import com.alnevia.dtech.xgreceiver.NotifierMsg;
import com.alnevia.dtech.yanbian.R;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The chat screen's fragment. A chat that carries a virtual branch is that branch's group chat;
 * chatType 2 without one is the member's own branch. A pushed message for this conversation
 * reloads it.
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    protected boolean isGroupChat() {
        // instanceof is false for a missing key, so any chat without a VBranchBean argument counts
        // as one-to-one here. getArguments() itself must not be null.
        return getArguments().getSerializable("vBranchBean") instanceof VBranchBean;
    }

    @Override
    protected void initExtras() {
        // groupDetails comes from the parent class and is passed on only when present.
        if (groupDetails != null) {
            setChatCallback(groupDetails);
        }
    }

    /** Besides the photo, picture and place: a video to record and a file to send. */
    @Override
    protected void setupAttachMenu() {
        // The parent's items register first, then ids 11 and 12, which AttachMenuClickListener
        // maps to the video recorder and the file picker.
        super.setupAttachMenu();
        inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.ease_chat_video_selector, 11, attachMenuListener);
        inputMenu.registerExtendMenuItem(R.string.attach_file, R.drawable.ease_chat_file_selector, 12, attachMenuListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent sees every result first, including cancelled ones and code 1 from the map
        // screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 11) {
            // The recorder returns a Uri extra named "uri", which is turned into a file path;
            // sendRecordedVideo handles a null path.
            sendRecordedVideo(UriUtils.getPath(getActivity(), (Uri) data.getParcelableExtra("uri")));
        } else if (requestCode == 12 && data.getData() != null) {
            sendFileFromUri(data.getData());
        }
    }

    /** Sends a recorded video with its first frame as the thumbnail and its length in seconds. */
    private void sendRecordedVideo(String path) {
        // Nothing is sent when the path is missing or the file no longer exists.
        if (path == null || !new File(path).exists()) {
            Toast.makeText(getActivity(), R.string.File_does_not_exist, Toast.LENGTH_LONG).show();
            return;
        }
        // May be null for an unreadable video; a 1 by 1 bitmap is then compressed instead, so a
        // thumbnail file is still written.
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        // Named by the current millisecond, so each recorded video gets its own thumbnail file
        // name.
        File thumb = new File(ChatFileManager.getInstance().getThumbDir(), "thumb" + System.currentTimeMillis() + ".jpg");
        int seconds = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            (frame != null ? frame : Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)).compress(Bitmap.CompressFormat.JPEG, 80, out);
            retriever.setDataSource(path);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Duration metadata is in milliseconds and integer division truncates, so "65432"
            // gives 65 and anything under one second gives 0.
            seconds = length == null ? 0 : Integer.parseInt(length) / 1000;
        } catch (IOException | RuntimeException e) {
            // Any failure in the block leaves seconds at 0, including a failed thumbnail write,
            // which skips the duration read; the video is still sent afterwards.
            LogUtil.log("chat", "video length unknown: " + e);
        } finally {
            try {
                // Released in finally, so the retriever is freed even when reading fails; a
                // failing release is only logged.
                retriever.release();
            } catch (IOException | RuntimeException e) {
                LogUtil.log("chat", "retriever: " + e);
            }
        }
        sendVideo(path, thumb.getPath(), seconds);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so a push that arrives while this chat is in the
        // background is not handled here.
        BusHelper.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusHelper.getInstance().unregister(this);
    }

    @Subscribe
    public void onNotifierMsg(NotifierMsg msg) {
        // When function is 5001 the sender's user id is compared; otherwise the group id is.
        String id = msg.getFunction() == 5001 ? msg.getFrom_userid() : msg.getGroup_id();
        // toChatUserId must not be null. A null id never matches, so that message goes to the
        // notifier.
        if (toChatUserId.equals(id)) {
            messageList.refresh();
        } else {
            MessageNotifier.getInstance(getActivity()).showConversationNotification(msg);
        }
    }
}
