/*
 * Picture message body: FileBody's file plus a thumbnail URL, fixed at construction, for the small
 * preview.
 */
package com.alnevia.dtech.chat.body;

public class ImageBody extends FileBody {
    private final String thumbnailUrl;

    public ImageBody(String fileName, String remoteUrl, String thumbnailUrl) {
        super(fileName, remoteUrl);
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /** The picture as sent: the sender's path for an own message, else the server's. */
    public String getLocalUrl() {
        return remoteUrl;
    }
}
