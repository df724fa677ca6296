/*
 * Plain holder for one graphic tutorial. It has only getters, so nothing here fills the fields;
 * each stays null until set from outside, and issueTime stays a raw string.
 */
package com.alnevia.dtech.branch_study;

/**
 * A graphic tutorial: its HTML content under a parent topic.
 */
public class GraphicBean {
    private String title;
    private String parentTitle;
    private String issueTime;
    private String picPath;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getContent() {
        return content;
    }
}
