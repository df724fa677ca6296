package com.alnevia.dtech.twolearntodo;

import com.alnevia.base.BaseBean;

public class TLTDBean extends BaseBean {
    private String title;
    private String issueTime;
    private String content;
    private String picPath;

    public String getTitle() {
        return title;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getContent() {
        return content;
    }

    public String getPicPath() {
        return picPath;
    }
}
