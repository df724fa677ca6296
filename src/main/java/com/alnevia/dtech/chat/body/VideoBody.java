/*
 * Video message body: FileBody's file plus a server thumbnail URL and a length, both fixed at
 * construction.
 */
package com.alnevia.dtech.chat.body;

public class VideoBody extends FileBody {
    private final String thumbnailUrl;
    private final int length;
    /**
     * Local path of the thumbnail, kept apart from the server thumbnailUrl; null until
     * setThumbPath.
     */
    private String thumbPath;

    public VideoBody(String fileName, String remoteUrl, String thumbnailUrl, int length) {
        super(fileName, remoteUrl);
        this.thumbnailUrl = thumbnailUrl;
        this.length = length;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getLength() {
        return length;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
