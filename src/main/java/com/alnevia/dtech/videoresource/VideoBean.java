package com.alnevia.dtech.videoresource;

import com.alnevia.base.BaseBean;

public class VideoBean extends BaseBean {
    private String title;
    private String picPath;
    private String des;
    private String issueTime;
    private String duration;
    private String videoPath;

    public String getTitle() {
        return title;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getDes() {
        return des;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
