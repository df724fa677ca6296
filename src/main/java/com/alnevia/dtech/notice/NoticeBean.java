package com.alnevia.dtech.notice;

import com.alnevia.base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A notice (red memory, pioneer card information, notices): title, who issued it, when, and its
 * content (HTML or a link).
 */
public class NoticeBean extends BaseBean {
    private String title;
    private String issueUser;
    private String issueTime;
    private String content;

    public NoticeBean(String title, String issueUser, Date issueTime, String content) {
        this.title = title;
        this.issueUser = issueUser;
        this.issueTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(issueTime);
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssueUser() {
        return issueUser;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getContent() {
        return content;
    }
}
