/*
 * Holds one downloadable document: server fields as strings, size and format included, plus the id
 * of its local download.
 */
package com.alnevia.dtech.branch_study;

/**
 * A document of the study book or of branch life; downloadId is the phone's download of it.
 */
public class TxtBean {
    private String id;
    private String title;
    private String realName;
    private String format;
    private String fileSize;
    private String filePath;
    /**
     * transient keeps it out of Java serialization. It is 0 until setDownloadId, the only setter
     * in the class.
     */
    private transient long downloadId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRealName() {
        return realName;
    }

    public String getFormat() {
        return format;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
