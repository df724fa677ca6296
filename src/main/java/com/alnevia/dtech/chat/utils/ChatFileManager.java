/*
 * Hands out folders under one chat directory on shared storage, creating each one with mkdirs on
 * any call that finds it missing. A single shared instance serves all callers and holds no state.
 * Both recorders write straight into getDir().
 */
package com.alnevia.dtech.chat.utils;

import com.alnevia.base.UriUtils;

import java.io.File;

/**
 * Folders of the chat attachments under the storage root: received files, thumbnails and a cache.
 * Each folder is created when first asked for.
 */
public class ChatFileManager {
    private static final ChatFileManager INSTANCE = new ChatFileManager();

    public static ChatFileManager getInstance() {
        return INSTANCE;
    }

    public File getDir() {
        return folder("");
    }

    public File getFileDir() {
        return folder("file");
    }

    public File getThumbDir() {
        return folder("thumb");
    }

    public File getCacheDir() {
        return folder("cache");
    }

    private File folder(String name) {
        File dir = new File(UriUtils.getRootPath() + ".dbuild" + File.separator + "chat", name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
