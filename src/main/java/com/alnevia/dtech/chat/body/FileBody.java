/*
 * Base body for messages that carry a file. The name and server URL are fixed at construction; the
 * local path and size are filled in later and read as null and 0 until then.
 */
package com.alnevia.dtech.chat.body;

/**
 * A file on the server (remoteUrl), with the sender's own copy (localPath) where there is one.
 */
public class FileBody extends MessageBody {
    /**
     * Protected so subclasses read it directly.
     */
    protected final String fileName;
    protected final String remoteUrl;
    protected String localPath;
    protected long fileSize;

    public FileBody(String fileName, String remoteUrl) {
        this.fileName = fileName;
        this.remoteUrl = remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
