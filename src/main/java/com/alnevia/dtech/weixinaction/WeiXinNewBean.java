package com.alnevia.dtech.weixinaction;

import com.alnevia.base.BaseBean;

/**
 * A news item: title, source, who issued it and when, its HTML content, the link shared and its picture.
 */
public class WeiXinNewBean extends BaseBean {
    private String title;
    private String source;
    private String issueUser;
    private String issueTime;
    private String content;
    private String sharePath;
    private String picPath;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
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

    public String getSharePath() {
        return sharePath;
    }

    public String getPicPath() {
        return picPath;
    }
}
